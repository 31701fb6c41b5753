/*
 * Builds the app's server endpoint strings once, when the class is first initialized. A static
 * block picks a set of base addresses from the value of runType, and the static final fields below
 * then append fixed paths to those bases. Java runs static initializers in source order, so the
 * block runs before any field below it and every field sees the bases it assigned. The class has
 * no methods; other code reads the fields directly. Changing runType or a base after the class has
 * loaded rebuilds none of the final strings.
 */
package com.hyphenate.easeui.utils;

public class IMUrlUtils {
    /**
     * Only the values 1, 3 and 6 have branches in the static block. Any other value leaves every
     * base field at its default null, and each endpoint below would then begin with the text null,
     * because that is how Java string concatenation renders a null reference.
     */
    public static int runType = 6;

    /**
     * The base fields are public and not final. Reassigning one at run time affects only code that
     * reads it directly; the concatenated final strings below keep the value the base had during
     * class initialization.
     */
    public static String MYURL;
    public static String MYURL2;
    public static String MYURL3;
    public static String MyUrl4;
    public static String MyUrl6;
    public static String MyUrl7;
    public static String MyUrl9;
    public static String MyUrl8;
    public static String MyUrl10;
    /**
     * MyURL_XIEYI differs from the other bases: it holds a bare web root with no server path, and
     * the page fields below append paths under /newModule to it.
     */
    public static String MyURL_XIEYI;

    static{
        // Branch 1 uses local-network hosts. The file, push-SMS and chat servers sit on a second
        // port, unlike the other services, which share one port.
        if (runType == 1) {
            MYURL = "http://192.168.0.116:8080/jkProjectMode";
            MYURL2 = "http://192.168.0.201:8080/znzshopServer";
            MYURL3 = "http://192.168.0.201:8081/znzfileServer";
            MyUrl4 = "http://192.168.0.201:8080/znzsysServer";
            MyUrl6 = "http://192.168.0.201:8080/znzcmsServer";
            MyUrl7 = "http://192.168.0.201:8080/znlogisticsServer";
            MyUrl9 = "http://192.168.0.201:8080/znzazwxServer";
            MyUrl8 = "http://192.168.0.201:8081/znzpushSMSServer";
            MyUrl10 = "http://192.168.0.201:8081/znzchatServer";
            MyURL_XIEYI = "http://192.168.0.107:3002";
        } else if (runType == 3) {
            MYURL = "http://192.168.0.116:8080/jkProjectMode";
            MYURL2 = "http://192.168.0.211:8080/znzshopServer";
            MYURL3 = "http://192.168.0.211:8080/znzfileServer";
            MyUrl4 = "http://192.168.0.211:8080/znzsysServer";
            MyUrl6 = "http://192.168.0.211:8080/znzcmsServer";
            MyUrl7 = "http://192.168.0.211:8080/znlogisticsServer";
            MyUrl9 = "http://192.168.0.211:8080/znzazwxServer";
            MyUrl8 = "http://192.168.0.211:8080/znzpushSMSServer";
            MyURL_XIEYI = "http://192.168.0.212:3002";
            MyUrl10 = "http://192.168.0.201:8081/znzchatServer";
        } else if (runType == 6) {
            MYURL2 = "https://shop.backend.example/znzshopServer";
            MYURL3 = "https://file.backend.example/znzfileServer";
            MyUrl4 = "https://sys.backend.example/znzsysServer";
            MyUrl6 = "https://cms.backend.example/znzcmsServer";
            MyUrl7 = "https://logistics.backend.example/znlogisticsServer";
            MyUrl9 = "https://azwx.backend.example/znzazwxServer";
            MyUrl8 = "https://pushsms.backend.example/znzpushSMSServer";
            MyURL_XIEYI = "https://app.backend.example";
            MyUrl10 = "https://chat.backend.example/znzchatServer";
        }
    }

    /**
     * This is an instance field, so it is evaluated each time an IMUrlUtils object is constructed.
     * Class initialization has already finished by then, so Base holds its final value when this
     * line runs.
     */
    String testURl = IMUrlUtils.Base + "findtabletest.action";

    // 引导图模块  app端，前置指南图片
    public static final String findTeminsosetAn = MyUrl4 + "/manager/jkTeminsoset/findTeminsosetAn.action";
    /**
     * The poster endpoints are spread over three bases: the shop server (MYURL2), the logistics
     * server (MyUrl7) and MyUrl9. Changing one base moves only the endpoints built from it.
     */
    public static final String getGoodsPoster = MYURL2 + "/app/shareGoods/getGoodsPoster.action"; // 获取生成商品二维码海报 znzshopserver
    public static final String getStorePoster = MYURL2 + "/app/shareStore/getStorePoster.action"; // 获取生成店铺二维码海报	znzshopserver
    public static final String getCarSourcePoster = MyUrl7 + "/app/share/getCarSourcePoster.action"; // 车源分享海报  znzlogisticsserver
    public static final String getGoodsSourcePoster = MyUrl7 + "/app/share/getGoodsSourcePoster.action"; // 货源分享海报   znzlogisticsserver
    /**
     * The card and work-source posters read MyUrl9, not MyUrl7 as the two source posters above do.
     */
    public static final String getCardPoster = MyUrl9 + "/app/share/getCardPoster.action"; // 成员车卡分享海报 工程服务器
    public static final String getWorkSourcePoster = MyUrl9 + "/app/share/getWorkSourcePoster.action"; // 成员卡源分享海报	工程服务器
    public static final String chatWithService = MYURL2 + "/app/chat/chatWithService.action"; // 进入账单客服聊天聊天	 znzshopserver

    /**
     * Base and BaseWeb end with a slash and name no action. Callers append an action name to them,
     * as testURl does with findtabletest.action.
     */
    public static final String Base = MYURL + "/app/tabletest/";
    public static final String BaseWeb = MYURL + "/web/tabletest/";
    /**
     * guideImg and zhengze both resolve to the same string as findTeminsosetAn. However,
     * findTeminsosetAn spells its path out in full, so editing BaseGuide changes guideImg and
     * zhengze but not findTeminsosetAn.
     */
    public static final String BaseGuide = MyUrl4 + "/manager/jkTeminsoset/";
    public static final String guideImg = BaseGuide + "findTeminsosetAn.action";
    public static final String zhengze = BaseGuide + "findTeminsosetAn.action";
    /**
     * The member and presence endpoints put the module before /app (module/app/action), while most
     * shop endpoints further down use /app/module/action. Copy the pattern of the endpoint's own
     * group when adding one.
     */
    public static final String IsMember = MYURL2 + "/member/app/findMemberIsExistByMobile.action";
    public static final String FindAllPresenceUrl = MYURL2 + "/presence/app/findAllPresence.action";
    public static final String sendShopCode = MYURL2 + "/member/app/sendShopCode.action";
    public static final String registerMember = MYURL2 + "/member/app/registerMember.action";
    public static final String findYQMember = MYURL2 + "/member/app/findYQMember.action";
    public static final String findOtherPresences = MYURL2 + "/presence/app/findOtherPresences.action";
    public static final String sendLoginCode = MYURL2 + "/member/app/sendLoginCode.action";

    // 卖家中心 前端url
    public static final String zdpdPage = MyURL_XIEYI + "/newModule/zdpdPage";// 诚信自动派单规则
    /**
     * These page addresses have no .action suffix, unlike the server endpoints. Each one is the
     * web root plus a path under /newModule.
     */
    public static final String esddPage = MyURL_XIEYI + "/newModule/esddPage";// 服务指导
    public static final String zlddPage = MyURL_XIEYI + "/newModule/zlddPage";// 自主转单规则
    public static final String jmdlPage = MyURL_XIEYI + "/newModule/jmdlPage";// 佣金返点说明
    public static final String jfscPage = MyURL_XIEYI + "/newModule/jfscPage";// 积分商场
    public static final String lqzxPage = MyURL_XIEYI + "/newModule/lqzxPage";// 诚信自主转单
    public static final String qdPage = MyURL_XIEYI + "/newModule/qdPage";// 交押金规则
    public static final String myqbPage = MyURL_XIEYI + "/newModule/myqbPage";// 我的钱包
    public static final String ddfxPage = MyURL_XIEYI + "/newModule/ddfxPage";// 订单分析

    /**
     * Both login variants and the password-change pair hit the member controller on the shop
     * server. sendmodifycode is the code-sending step for modifyMemberPassword.
     */
    public static final String loginByLoginCode = MYURL2 + "/member/app/loginByLoginCode.action";
    public static final String memberLogin = MYURL2 + "/member/app/memberLogin.action";
    public static final String sendmodifycode = MYURL2 + "/member/app/sendmodifycode.action";
    public static final String modifyMemberPassword = MYURL2 + "/member/app/modifyMemberPassword.action";


    /**
     * All three upload endpoints go to the file server under /oss. upVideo uses the generic
     * uploadFile action rather than a video-specific one.
     */
    public static final String upLoadImg = MYURL3 + "/oss/uploadPic.action";
    public static final String upImgs = MYURL3 + "/oss/uploadPics.action";
    public static final String upVideo = MYURL3 + "/oss/uploadFile.action";


    public static final String findIPresenceModelInfo = MYURL2 + "/app/PresenceModel/findIPresenceModelInfo.action";
    /**
     * uploadPrise requests authenMember, and uploadPrise2 requests uploadPrise. Go by each path,
     * not by the field name.
     */
    public static final String uploadPrise = MYURL2 + "/enterprise/app/authenMember.action";//发送图片 用于认证会员

    public static final String uploadPrise2 = MYURL2 + "/enterprise/app/uploadPrise.action";//认证企业用户

    /**
     * The province, city and area lists come from the system server (MyUrl4), not the shop server.
     */
    public static final String prince = MyUrl4 + "/app/jkArea/findProvinceArea.action";//省份列表
    public static final String city = MyUrl4 + "/app/jkArea/findCityArea.action";//城市列表
    public static final String diqu = MyUrl4 + "/app/jkArea/findArea.action";//地区列表

    public static final String miaosu = MYURL2 + "/presence/app/findPresenceDesc.action";//企业认证描述列表


    /**
     * findPage is also on MyUrl4, under the manager path rather than /app.
     */
    public static final String findPage = MyUrl4 + "/manager/AppResolution/findPage.action";//app分辩率


    /**
     * The feedback pair use two different controllers, suggestionType and suggenstionContent. Each
     * path segment must match the server exactly as written.
     */
    public static final String findZnzSuggestionType = MyUrl4 + "/app/suggestionType/findZnzSuggestionType.action";//意见反馈类型
    public static final String addZnzSuggestion = MyUrl4 + "/app/suggenstionContent/addZnzSuggestion.action";//提交反馈意见、

    public static final String findMemberStatus = MYURL2 + "/member/app/findMemberStatus.action";//通过登陆人id查找 会员状态
    public static final String logoutMember = MYURL2 + "/member/app/logoutMember.action";//用户注销

    public static final String findMemberBasic = MYURL2 + "/member/app/findMemberBasic.action";
    public static final String findEnterpriseStatus = MYURL2 + "/enterprise/app/findEnterpriseStatus.action";
    public static final String findUppresence = MYURL2 + "/presence/app/findUppresence.action";
    public static final String findEnterPrise = MYURL2 + "/enterprise/app/findEnterPrise.action";
    public static final String reuploadEnterprice = MYURL2 + "/enterprise/app/reuploadEnterprice.action";
    public static final String findThirdCategory = MYURL2 + "/app/StoreProdtype/findThirdCategory.action";
    public static final String findCategoryAll = MYURL2 + "/app/Category/findCategoryAll.action";
    public static final String findStoreGoodsType = MYURL2 + "/app/StoreGoodsType/findStoreGoodsType.action";
    public static final String findUnit = MYURL2 + "/app/Unit/findUnit.action";
    public static final String findLogistics = MYURL2 + "/app/Logistics/findLogistics.action";
    /**
     * The field names here do not match the paths. findService requests the GoodsPricenames
     * action, and findChengnuo requests Service/findService.
     */
    public static final String findService = MYURL2 + "/app/GoodsPricenames/findGoodsPricenames.action";
    public static final String findChengnuo = MYURL2 + "/app/Service/findService.action";
    public static final String addGoods = MYURL2 + "/app/Goods/addGoods.action";
    /**
     * findAllCaiwuUser requests the findUpperStoreType action on the storetype controller.
     */
    public static final String findAllCaiwuUser = MYURL2 + "/app/storetype/findUpperStoreType.action";
    public static final String findUpStoreSerFee = MYURL2 + "/app/storeupserfee/findUpStoreSerFee.action";
    public static final String findStoreToNum = MYURL2 + "/app/store/findStoreToNum.action";
    /**
     * findUpStoreSerFeePAY, findUpStoreSerFeePAY_Back and findUpStoreSerFeeyinlian are the same
     * URL. Changing one leaves the other two pointing at addUpserfeeByAliPay.
     */
    public static final String findUpStoreSerFeePAY = MYURL2 + "/app/storeupserfee/addUpserfeeByAliPay.action";
    public static final String findUpStoreSerFeePAY_Back = MYURL2 + "/app/storeupserfee/addUpserfeeByAliPay.action";
    public static final String findUpStoreSerFeeyinlian = MYURL2 + "/app/storeupserfee/addUpserfeeByAliPay.action";

    /**
     * The Bond fields all use the storesafefee controller. Bond2 and BondBACK_yinlian are two
     * separate add actions, and BondBACK and BondBACK_tongbu are two separate sync lookups.
     */
    public static final String Bond = MYURL2 + "/app/storesafefee/findNeedSafefee.action";
    public static final String Bond2 = MYURL2 + "/app/storesafefee/addSafeguardsByAliPay.action";
    public static final String BondBACK = MYURL2 + "/app/storesafefee/getSafefeeSyncByAliPay.action";
    public static final String BondBACK_yinlian = MYURL2 + "/app/storesafefee/addSafeguardsByUnionPay.action";//银联
    public static final String BondBACK_tongbu = MYURL2 + "/app/storesafefee/getSafefeeSyncByUnionPay.action";//同步

    /**
     * UPBondBACK reads its sync result from the storeupserfee controller, not from storesafefee
     * like the Bond fields.
     */
    public static final String UPBondBACK = MYURL2 + "/app/storeupserfee/getUpserfeeAliPaySyncResult.action";//支付宝同步

    public static final String findGoodsList = MYURL2 + "/app/Goods/findGoodsList.action";
    public static final String updateGoods = MYURL2 + "/app/Goods/updateGoods.action";
    public static final String deleteGoods = MYURL2 + "/app/Goods/deleteGoods.action";
    public static final String findGoodsById = MYURL2 + "/app/Goods/findGoodsById.action";
    public static final String updateGoodsAll = MYURL2 + "/app/Goods/updateGoodsAll.action";
    public static final String findGoodsSku = MYURL2 + "/app/GoodsSku/findGoodsSku.action";
    public static final String updateGoodsSku = MYURL2 + "/app/GoodsSku/updateGoodsSku.action";
    /**
     * findStoreRecommend and findstoreRecommend differ only in letter case but point at different
     * controllers, store and StoreRecommend.
     */
    public static final String findStoreRecommend = MYURL2 + "/app/store/findStoreRecommend.action";
    public static final String findstoreRecommend = MYURL2 + "/app/StoreRecommend/findStoreRecommend.action";//得到推荐的商品
    public static final String findFirstPageAdvert = MYURL2 + "/app/Advert/findFirstPageAdvert.action";//得到轮播图
    /**
     * First_Shangpin and First_tuijian share the RecommendGoods controller and differ only in the
     * action suffix, New versus RE.
     */
    public static final String First_Shangpin = MYURL2 + "/app/RecommendGoods/findRecommendGoodsNew.action";//得到新品推荐
    public static final String First_tuijian = MYURL2 + "/app/RecommendGoods/findRecommendGoodsRE.action";//得到热销推荐

    public static final String addStoreRecommend = MYURL2 + "/app/StoreRecommend/addStoreRecommend.action";
    /**
     * paixu requests the reorder action on the StoreRecommend controller, alongside the add and
     * delete actions.
     */
    public static final String paixu = MYURL2 + "/app/StoreRecommend/reorder.action";
    public static final String deleteStoreRecommend = MYURL2 + "/app/StoreRecommend/deleteStoreRecommend.action";
    public static final String findGoodsInfo = MYURL2 + "/app/Goods/findGoodsInfo.action";

    /**
     * The cart endpoints use the ShoppingCard controller name for every action.
     */
    public static final String findShopnum = MYURL2 + "/app/ShoppingCard/findShopnum.action";
    public static final String addShoppingCard = MYURL2 + "/app/ShoppingCard/addShoppingCard.action";
    public static final String findShoppingCard = MYURL2 + "/app/ShoppingCard/findShoppingCard.action";

    /**
     * findSearchGoods and findSearchToStore, below, search goods and stores through two different
     * controllers, Goods and store.
     */
    public static final String findReCategoryStore = MYURL2 + "/app/ReCategoryGoods/findReCategoryStore.action";
    public static final String findRecommendStore = MYURL2 + "/app/RecommendStore/findRecommendStore.action";
    public static final String findSearchterm = MYURL2 + "/app/Searchterm/findSearchterm.action";
    public static final String findWordToSearch = MYURL2 + "/app/Searchterm/findWordToSearch.action";
    public static final String findSearchGoods = MYURL2 + "/app/Goods/findSearchGoods.action";
    public static final String findSearchToStore = MYURL2 + "/app/store/findSearchToStore.action";
    public static final String findAllStoreType = MYURL2 + "/app/storetype/findAllStoreType.action";
    public static final String findZnzDeliveryAddress = MYURL2 + "/app/deliveryaddress/findZnzDeliveryAddress.action";

    /**
     * The add, modify and delete address actions share the deliveryaddress controller with
     * findZnzDeliveryAddress above.
     */
    public static final String addZnzDeliveryAddress = MYURL2 + "/app/deliveryaddress/addZnzDeliveryAddress.action";
    public static final String modifyZnzDeliveryAddress = MYURL2 + "/app/deliveryaddress/modifyZnzDeliveryAddress.action";
    public static final String deleteZnzDeliveryAddress = MYURL2 + "/app/deliveryaddress/deleteZnzDeliveryAddress.action";
    public static final String findOrderInvoiceByMemid = MYURL2 + "/app/OrderInvoice/findOrderInvoiceByMemid.action";

    /**
     * modifyOrderInvoiceDef is a separate action from modifyOrderInvoice on the same controller.
     */
    public static final String addOrderInvoice = MYURL2 + "/app/OrderInvoice/addOrderInvoice.action";
    public static final String modifyOrderInvoice = MYURL2 + "/app/OrderInvoice/modifyOrderInvoice.action";
    public static final String deleteInvoice = MYURL2 + "/app/OrderInvoice/deleteInvoice.action";
    public static final String modifyOrderInvoiceDef = MYURL2 + "/app/OrderInvoice/modifyOrderInvoiceDef.action";
    public static final String findOrderInvoiceAndContent = MYURL2 + "/app/OrderInfo/findOrderInvoiceAndContent.action";

    /**
     * findVerAn is the only endpoint in this block that reads MyUrl4; the others use the shop
     * server.
     */
    public static final String findVerAn = MyUrl4 + "/app/Ver/findVerAn.action";
    /**
     * The seller order listings use one action per order state, all on the OrderInfo controller.
     */
    public static final String findSellerContentWeiPay = MYURL2 + "/app/OrderInfo/findSellerContentWeiPay.action";
    public static final String findSellerContentWeiDelivery = MYURL2 + "/app/OrderInfo/findSellerContentWeiDelivery.action";
    public static final String findSellerContentDelivery = MYURL2 + "/app/OrderInfo/findSellerContentDelivery.action";
    public static final String findSellerContentComplete = MYURL2 + "/app/OrderInfo/findSellerContentComplete.action";
    public static final String findSellerContentCancel = MYURL2 + "/app/OrderInfo/findSellerContentCancel.action";
    public static final String modifySellerNote = MYURL2 + "/app/OrderInfo/modifySellerNote.action";
    public static final String findOrderInfoPrice = MYURL2 + "/app/OrderInfo/findOrderInfoPrice.action";
    public static final String modifyPrice = MYURL2 + "/app/OrderInfo/modifyPrice.action";
    public static final String findOrderAddress = MYURL2 + "/app/OrderInfo/findOrderAddress.action";
    public static final String modifyReciveAddress = MYURL2 + "/app/OrderInfo/modifyReciveAddress.action";
    public static final String findOrderRemindByOrderid = MYURL2 + "/app/OrderRemind/findOrderRemindByOrderid.action";
    public static final String findSellerContentInfo = MYURL2 + "/app/OrderInfo/findSellerContentInfo.action";
    public static final String findInvocieDetail = MYURL2 + "/app/OrderInvoice/findInvocieDetail.action";
    public static final String findSendGoods = MYURL2 + "/app/OrderInfo/findSendGoods.action";
    public static final String getAllLogiticsCompany = MYURL2 + "/app/LogiticsCompany/getAllLogiticsCompany.action";
    public static final String sendOrderGoods = MYURL2 + "/app/OrderInfo/sendOrderGoods.action";
    /**
     * queryExpress and queryExpress1 are two distinct actions, and findOrderLogisticsById uses the
     * OrderLogistics controller.
     */
    public static final String queryExpress = MYURL2 + "/app/OrderInfo/queryExpress.action";

    public static final String findOrderLogisticsById = MYURL2 + "/app/OrderLogistics/findOrderLogisticsById.action";
    public static final String queryExpress1 = MYURL2 + "/app/OrderInfo/queryExpress1.action";

    /**
     * The seller summary and store count endpoints are on the store controller.
     */
    public static final String findSellerContent = MYURL2 + "/app/store/findSellerContent.action";
    public static final String findStoreCount = MYURL2 + "/app/store/findStoreCount.action";
    public static final String findStoreAllCount = MYURL2 + "/app/store/findStoreAllCount.action";



    /**
     * The Clomns endpoints and the news, picture and video lookups read MyUrl6, the content
     * server.
     */
    public static final String findTestTypeInfo = MyUrl6 + "/app/ClomnsStore/findTestTypeInfo.action";

    public static final String findStoreTypeToClomnsThird = MyUrl6 + "/app/ClomnsStore/findStoreTypeToClomnsThird.action";

    public static final String findClomnsContentPicsBySecond = MyUrl6 + "/app/ClomnsContent/findClomnsContentPicsBySecond.action";

    public static final String addClomnsContentPics = MyUrl6 + "/app/ClomnsContent/addClomnsContentPics.action";
    /**
     * addAgainLoadPics and addAgainLoadVideo sit under the deleteClomnsContentPics controller
     * path, next to the matching delete actions.
     */
    public static final String addAgainLoadPics = MyUrl6 + "/app/deleteClomnsContentPics/addAgainLoadPics.action";
    public static final String deleteClomnsContentPics = MyUrl6 + "/app/deleteClomnsContentPics/deleteClomnsContentPics.action";
    public static final String findNews = MyUrl6 + "/app/ClomnsStore/findNews.action";
    public static final String findNewsInfo = MyUrl6 + "/app/ClomnsStore/findNewsInfo.action";

    /**
     * The video endpoints mirror the picture ones above: an add action on ClomnsContent, and
     * re-upload and delete actions on deleteClomnsContentPics.
     */
    public static final String addClomnsContentVideo = MyUrl6 + "/app/ClomnsContent/addClomnsContentVideo.action";
    public static final String addAgainLoadVideo = MyUrl6 + "/app/deleteClomnsContentPics/addAgainLoadVideo.action";
    public static final String deleteClomnsContentVideo = MyUrl6 + "/app/deleteClomnsContentPics/deleteClomnsContentVideo.action";

    /**
     * The storefront endpoints return to the shop server (MYURL2). findStoreRecommendFirst uses
     * the StoreRecommend controller, and the rest use store.
     */
    public static final String findAppStoreFirstPageInfo = MYURL2 + "/app/store/findAppStoreFirstPageInfo.action";

    public static final String findStoreRecommendFirst = MYURL2 + "/app/StoreRecommend/findStoreRecommendFirst.action";

    public static final String findAppStoreGoods = MYURL2 + "/app/store/findAppStoreGoods.action";
    public static final String findPics = MyUrl6 + "/app/ClomnsStore/findPics.action";//搜索图片
    public static final String findVideo = MyUrl6 + "/app/ClomnsStore/findVideo.action";
    /**
     * ConcernDetail is both the controller and the action name on the shop server.
     */
    public static final String ConcernDetail = MYURL2 + "/app/ConcernDetail/ConcernDetail.action";
    public static final String findAppStoreOtherGoods = MYURL2 + "/app/store/findAppStoreOtherGoods.action";

    public static final String findSearchShopGoods = MYURL2 + "/app/SearchShopGoods/findSearchShopGoods.action";

    // 分享注册接口
    public static final String shareRegisterByWXZF = MyUrl7 + "/app/share/shareRegisterByWXZF.action";
    /**
     * All four share-registration actions use the share controller on the logistics server
     * (MyUrl7).
     */
    public static final String shareRegisterByWxShare = MyUrl7 + "/app/share/shareRegisterByWxShare.action";
    public static final String shareRegisterByQQ = MyUrl7 + "/app/share/shareRegisterByQQ.action";
    public static final String shareRegisterBySina = MyUrl7 + "/app/share/shareRegisterBySina.action";

    // 根据两点的位置获取距离接口
    public static final String findLogisDistance = MyUrl7 + "/app/LogisDistance/findLogisDistance.action";

    // 根据物流公司ID、类型、地点范围查询一级货源信息接口
    public static final String findGoodsByLatitudeRange = MyUrl7 + "/app/GoodsSource/findGoodsByLatitudeRange.action";


    /**
     * findGoodsSourceByLatitude is a separate action from findGoodsByLatitudeRange above, on the
     * same GoodsSource controller.
     */
    public static final String findGoodsSourceByLatitude = MyUrl7 + "/app/GoodsSource/findGoodsSourceByLatitude.action";

    // 添加车挂端物流公司成员资料表
    public static final String addCarWilller = MyUrl7 + "/app/LogisWilller/addCarWilller.action";

    // 根据公司ID、是否可以或到货日期和地点查询车源信息接口
    public static final String findXuanZeCar = MyUrl7 + "/app/CarSource/findXuanZeCar.action";

    // 根据货源ID获取货源详情信息
    public static final String findLogisGoodsSourceInfo = MyUrl7 +"/app/GoodsSource/findLogisGoodsSourceInfo.action";

    // 进入订单反馈投诉中心客服聊天
    public static final String chatWithCustom = MyUrl9 + "/app/chat/chatWithCustom.action";

    /**
     * addMemContentLogs and the line below both read MyUrl10. In branch 3 MyUrl10 is the only base
     * pointed at a different host from the rest of that branch.
     */
    public static final String addMemContentLogs = MyUrl10 + "/app/memcontent/addMemContentLogs.action";

    /**
     * This logs service content by member, on a controller separate from memcontent.
     */
    public static final String addServiceContentLogsByMem = MyUrl10 + "/app/serviceContentLogs/addServiceContentLogsByMem.action";
}
