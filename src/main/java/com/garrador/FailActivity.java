/*
 * Shows the result screen of a failed face check: it inflates a layout found by name, reads an
 * error code from the launching intent and puts a matching message into a text view. The layout,
 * view ids and strings are all looked up by name through FileUtils, which is initialized first. If
 * the layout can't be resolved, the screen is skipped and IntoFaceRecognitionOneActivity opens
 * instead. Of the three buttons, one restarts GarraDorActivity and the other two just close the
 * screen.
 */
package com.garrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnorex.carloan.R;
import com.obnorex.carloan.ui.activity.IntoFaceRecognitionOneActivity;
import com.garrador.utils.FileUtils;
import com.garrador.utils.StringUtils;

public class FailActivity extends Activity implements View.OnClickListener {

	private ImageView returnImg;
	private TextView mRezionTv = null;

	private Button mAgainImg;
	private Button mReturnImg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before every getResIdByTypeAndName call in this class, since each of those lookups
		// goes through FileUtils.
		FileUtils.init(this);
		try {
			setContentView(FileUtils.getResIdByTypeAndName(getApplicationContext(), "layout", "htjc_activity_fail"));
		} catch (Exception e) {
			Intent intent = new Intent(this, IntoFaceRecognitionOneActivity.class);
			startActivity(intent);
			this.finish();
			return;
		}
		// Must come after setContentView, because findViewById only searches the layout that was
		// set there.
		initView();

		// The launching intent carries a Bundle under "result"; of its values, only the "mRezion"
		// string decides which message is shown.
		Bundle result = getIntent().getBundleExtra("result");
		//移动的错误码
		result.getString("mMove");
		//非移动的错误码
		String mRezion = result.getString("mRezion");

		// Each known code string selects one string resource by name. A code that matches none of
		// the branches leaves the text view showing whatever the layout gave it.
		if (StringUtils.isStrEqual(mRezion, "-1012")) {
			mRezionTv.setText(FileUtils.getResIdByTypeAndName(getApplicationContext(), "string", "htjc_fail_remind_default"));
		} else if (StringUtils.isStrEqual(mRezion, "-1002")) {
			mRezionTv.setText(FileUtils.getResIdByTypeAndName(getApplicationContext(), "string", "htjc_fail_remind_noface"));
		} else if (StringUtils.isStrEqual(mRezion, "-1003")) {
			mRezionTv.setText(FileUtils.getResIdByTypeAndName(getApplicationContext(), "string", "htjc_fail_remind_moreface"));
		} else if (StringUtils.isStrEqual(mRezion, "-1004")) {
			mRezionTv.setText(FileUtils.getResIdByTypeAndName(getApplicationContext(), "string", "htjc_fail_remind_notlive"));
		} else if (StringUtils.isStrEqual(mRezion, "-1005")) {
			mRezionTv.setText(FileUtils.getResIdByTypeAndName(getApplicationContext(), "string", "htjc_fail_remind_badmovementtype"));
		} else if (StringUtils.isStrEqual(mRezion, "-1006")) {
			mRezionTv.setText(FileUtils.getResIdByTypeAndName(getApplicationContext(), "string", "htjc_fail_remind_timeout"));
		} else if (StringUtils.isStrEqual(mRezion, "-1007")) {
			mRezionTv.setText(FileUtils.getResIdByTypeAndName(getApplicationContext(), "string", "htjc_fail_remind_pgp_fail"));
		} else if (StringUtils.isStrEqual(mRezion, "-1008")) {
			mRezionTv.setText(FileUtils.getResIdByTypeAndName(getApplicationContext(), "string", "htjc_fail_remind_3d"));
		} else if (StringUtils.isStrEqual(mRezion, "-1009")) {
			mRezionTv.setText(FileUtils.getResIdByTypeAndName(getApplicationContext(), "string", "htjc_fail_remind_badcolor"));
		} else if (StringUtils.isStrEqual(mRezion, "-1010")) {
			mRezionTv.setText(FileUtils.getResIdByTypeAndName(getApplicationContext(), "string", "htjc_fail_remind_badcontinuity"));
		} else if (StringUtils.isStrEqual(mRezion, "-1011")) {
			mRezionTv.setText(FileUtils.getResIdByTypeAndName(getApplicationContext(), "string", "htjc_fail_remind_abnormality"));
		} else if (StringUtils.isStrEqual(mRezion, "14")) {
			mRezionTv.setText(FileUtils.getResIdByTypeAndName(getApplicationContext(), "string", "htjc_guide_time_out"));
		}

	}


	/**
	 * Looks up the message view and the three clickable views by resource name, and sends all of
	 * their clicks to onClick.
	 */
	private void initView() {
		returnImg = (ImageView) findViewById(FileUtils.getResIdByTypeAndName(getApplicationContext(), "id", "iv_return"));
		mRezionTv = (TextView) findViewById(FileUtils.getResIdByTypeAndName(getApplicationContext(), "id", "rezion_tv"));

		mAgainImg = (Button) findViewById(FileUtils.getResIdByTypeAndName(getApplicationContext(), "id", "btn_again"));
		mReturnImg = (Button) findViewById(FileUtils.getResIdByTypeAndName(getApplicationContext(), "id", "btn_return"));
		returnImg.setOnClickListener(this);
		mAgainImg.setOnClickListener(this);
		mReturnImg.setOnClickListener(this);

	}


	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_return:
				finish();
				break;
			// Retry: opens GarraDorActivity, then finishes this screen so it does not stay in the
			// back stack.
			case R.id.btn_again:
				Intent intent = new Intent(FailActivity.this, GarraDorActivity.class);
				new Bundle();
				startActivity(intent);
				finish();
				break;
			case R.id.btn_return:
				finish();
				break;
		}
	}
}
