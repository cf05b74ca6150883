/*
 * Collects every server endpoint the app calls as compile-time String constants, grouped by
 * screen: login and verification code, the home list, application details and their supplementary
 * material, loan calculation lookups, contacts, image upload and display, dictionary and brand
 * queries, valuation-rejection items, and personal info. All but one sit on the same host under an
 * app path and end in .do; the fast valuation entry is instead an HTML page whose value ends with
 * a fragment marker. Because these are constant strings, Java inlines them into the classes that
 * use them, so changing a value needs those classes recompiled too.
 */
package com.obnorex.carloan.constants;

/**
 * Interface fields are implicitly public static final, so code refers to them as UrlConstant.NAME
 * with no instance. Each value is a full URL with scheme and host, so callers use it as is rather
 * than joining a base with a path. A second step does not always share the path group of the
 * first: INTOSUBMIT sits under carapp while INTOSUBMITTWO sits under sys, and
 * APPLYACTIVITYLIDETAILSBCZLSDZX sits under sys while its show and history entries sit under
 * carapp/sdzx, so check every entry when a host or path changes.
 */
public interface UrlConstant {
    /** 首页*/
    String   HOME = "http://203.0.113.10/app/home/queryAllCont.do";
    /** 登录*/
    String   LOGIN = "http://203.0.113.10/app/sys/adminLogin.do";
    /** 注册码登录*/
    String   CODELOGIN = "http://203.0.113.10/app/sys/yzCodeLogin.do";
    /** 发送验证码*/
    String   SENDCODE = "http://203.0.113.10/app/sys/getYZCode.do";
    /** 忘记密码*/
    String   FORGETPWD = "http://203.0.113.10/app/sys/updatePassword.do";
    /** 申请界面筛选条件*/
    String   APPLYACTIVITYLISTSCREENING = "http://203.0.113.10/app/carapp/screenCondition.do";
    /** 申请界面*/
    String   APPLYACTIVITYLIST = "http://203.0.113.10/app/home/queryList.do";
    /** 申请界面详情*/
    String   APPLYACTIVITYLIDETAILS = "http://203.0.113.10/app/carapp/update.do";
    /** 申请界面详情---补充资料*/
    String   APPLYACTIVITYLIDETAILSBCZLSDZX = "http://203.0.113.10/app/sys/sdzxSave.do";
    /** 申请界面详情---补充资料 显示*/
    String   APPLYACTIVITYLIDETAILSBCZLSDZXSHOW = "http://203.0.113.10/app/carapp/sdzx/update.do";
    /** 申请界面详情---补充资料  历史*/
    String   APPLYACTIVITYLIDETAILSBCZLSDZXHISTORY = "http://203.0.113.10/app/carapp/sdzx/history.do";
    /** 申请界面详情  删除*/
    String   APPLYACTIVITYLIDETAILSDELETE = "http://203.0.113.10/app/sys/appDel.do";
    /** 申请界面详情   放弃*/
    String   APPLYACTIVITYLIDETAILSGIVEUP = "http://203.0.113.10/app/carapp/waive.do";
    /** 申请界面详情   历史*/
    String   APPLYACTIVITYLIDETAILSHISTORY = "http://203.0.113.10/app/home/history.do";
    /** 申请车贷  提交*/
    String   INTOSUBMIT = "http://203.0.113.10/app/carapp/submit.do";
    /** 申请车贷  提交---第二步*/
    String   INTOSUBMITTWO = "http://203.0.113.10/app/sys/bczlSave.do";
    /**车贷测算  引用库金额（商品价格）*/
    String   CARLOANSTOCALCULATE = "http://203.0.113.10/app/carapp/getYHKJE.do";
    /**车贷测算  引用库金额（商品品名查询）*/
    String   CARLOANSTOCALCULATECPMC = "http://203.0.113.10/app/carapp/getProNames.do";
    /**车贷测算  引用库金额（其他）*/
    String   CARLOANSTOCALCULATEQT = "http://203.0.113.10/app/carapp/getProduct.do";
    /**车贷测算  引用库金额（期限）*/
    String   CARLOANSTOCALCULATEQX = "http://203.0.113.10/app/carapp/getPeriod.do";
    /**车贷测算  引用库金额（品牌查询）*/
    String   CARLOANSTOCALCULATEPPCX = "http://203.0.113.10/app/carapp/getCars.do";
    /**快速评估*/
    String   FASTVALUATION = "http://cheeguh5.cheegu.com/calc/cegksgzh5/index.html#";
    /**申请车贷  显示图片*/
    String   INTOSHOWIMAGE = "http://203.0.113.10/app/img/getImgInfo.do";
    /**申请车贷  保存数据*/
    String   INTOSHOWSAVE = "http://203.0.113.10/app/carapp/carApp.do";
    /**申请车贷  保存数据--第二次的*/
    String   INTOADDSAVE = "http://203.0.113.10/app/carapp/pageSave.do";
    /**申请车贷  联系人显示*/
    String   INTOCARCONTACTSLIST = "http://203.0.113.10/app/carapp/returnContactList.do";
    /**申请车贷  联系人新增*/
    String   INTOCARCONTACTSAdd = "http://203.0.113.10/app/carapp/saveContact.do";
    /**申请车贷  联系人删除*/
    String   INTOCARCONTACTSDELETE = "http://203.0.113.10/app/carapp/delContact.do";
    /**上传图片*/
    String   UPLOADIMAGE = "http://203.0.113.10/app/img/upload.do";
    /**类型筛选*/
    String   SELCETDATA = "http://203.0.113.10/app/sys/data/dictionary.do";

    /**品牌查询*/
    String   SELCETPPCX = "http://203.0.113.10/app/carapp/getBrands.do";
    /**品牌查询2*/
    String   SELCETPPCXTWO = "http://203.0.113.10/app/carapp/getVehicles.do";
    /**估价驳回申请件列表*/
    String   VALUATIONREJECTIONCARLIST = "http://203.0.113.10/app/carassessment/list.do";
    /**估价驳回申请件列表 筛选*/
    String   VALUATIONREJECTIONCARLISTSCREEINNG = "http://203.0.113.10/app/carassessment/select.do";
    /**估价驳回申请件列表 提交*/
    String   VALUATIONREJECTIONCARLISTDETAILSSUBMIT = "http://203.0.113.10/app/carassessment/submitApp.do";
    /**估价驳回申请件列表 筛选条件*/
    String   VALUATIONREJECTIONCARLISTDETAILSSCREENING = "http://203.0.113.10/app/carassessment/getShotplan.do";
    /**估价驳回申请件列表 拍摄栏位名称*/
    String   VALUATIONREJECTIONCARLISTDETAILSTWO = "http://203.0.113.10/app/carassessment/shootingPlanItem.do";
    /**估价驳回申请件列表 更新保存*/
    String   VALUATIONREJECTIONCARLISTDETAILSUPDATE = "http://203.0.113.10/app/carassessment/updateSave.do";
    /**估价驳回申请件列表 详情*/
    String   VALUATIONREJECTIONCARLISTDETAILS = "http://203.0.113.10/app/carassessment/update.do";
    /**个人信息显示*/
    String   PERSONALMESSAGESHOW = "http://203.0.113.10/app/sys/getUserInfo.do";
    /**更新修改个人信息*/
    String   PERSONALMESSAGEUPDATE = "http://203.0.113.10/app/sys/saveUserInfo.do";
}
