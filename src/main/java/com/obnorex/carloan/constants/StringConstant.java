/*
 * Holds shared string keys and integer request codes as interface fields, which are implicitly
 * public static final constants; nothing here is computed.
 */
package com.obnorex.carloan.constants;

public interface StringConstant {
    /** 存储登录标志*/
    String LOGININ  ="loginin";
    /** 申请界面跳转标志*/
    String INTO_FINISH  ="into_finish";
    /** 首页判断需不需要弹窗*/
    String CAMERA_PHOTOS_POPUP  ="camera_photos_popup";
    /** 首页判断需不需要回退*/
    String CAMERA_PHOTOS_ROLL_BACK  ="camera_photos_roll_back";

    /** 存储orgId*/
    String ORGNAME  ="orgname";
    String ORGID  ="orgId";

    String MOBILE  ="mobile";
    String PHONE  ="phone";

    /** 注册码登录刷新申请界面 */
    String APPLY_FRAGMENT_REFRESH  ="apply_fragment_refresh";


    /** 申请车贷筛选结果 */
    int REQUESTCODE_100  = 100;
    /**
     * Request codes run from 100 to 600 in steps of 100, so each one is distinct; keep any new
     * code distinct as well.
     */
    int REQUESTCODE_200  = 200;
    /** 上传图片到相册 */
    int REQUESTCODE_300  = 300;
    /** 上传图片到拍照 */
    int REQUESTCODE_400  = 400;

    /** 车贷测算，汽车品牌，性别筛选*/
    int REQUESTCODE_500  = 500;
    int REQUESTCODE_600  = 600;
}
