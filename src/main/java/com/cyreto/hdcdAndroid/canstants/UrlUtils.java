/*
 * Holds every server endpoint the app calls as static strings, chosen once per process from one of
 * three deployment profiles. The static initializer reads runType and fills the base-address
 * fields for that profile. The final constants declared after it then append fixed paths to those
 * bases during the same class initialization. Java runs static blocks and static field
 * initializers in source order, so the block must stay above the constants, and every constant is
 * fixed from the moment the class finishes loading. Several constants resolve to identical URLs,
 * for example prince and findProvinceArea, or uploadPrise and authenMember.
 */
package com.cyreto.hdcdAndroid.canstants;

/**
 * Every member is static, so the endpoint table exists once per class loader and is shared by all
 * callers without any instance. The base fields before MyUrl8 are public and non-final, so other
 * classes can read them directly. MyUrl8 and the base fields after it are private, so other
 * classes see them only as prefixes inside the constants built from them. The class declares no
 * methods; callers simply read the constants.
 */
public class UrlUtils
{
    /**
     * Read once, by the static block below, while the class initializes, and the constants are
     * computed from that result in the same pass. It is not final, but an assignment from another
     * class first triggers this class's initialization. By then the block has already run with the
     * value written here, so a later change never reaches the URLs. Switching environments
     * therefore means editing this initializer. A value other than 1, 3 or 6 matches no branch and
     * leaves every base field null.
     */
    public static int runType = 6; // 1、本地运行 3、测试服运行 6、新平台

    /**
     * 合大车大公共头
     */
    public static String MYURL;

    /**
     * 合大车达服务器接口
     */
    public static String MYURL2;

    /**
     * 合大车达-文件上传
     */
    public static String MYURL3;

    /**
     * 系统服务
     */
    public static String MyUrl4;

    /**
     * 二手设备
     */
    public static String MyUrl5;

    /**
     * 合大车达-内容管理
     */
    public static String MyUrl6;

    /**
     * 合大车达-物流
     */
    public static String MyUrl7;

    /**
     * 合大车达-维修
     */
    public static String MyUrl9;

    /**
     * 短信
     */
    private static String MyUrl8;

    /**
     * 在线聊天
     */
    private static String MyUrl10;
    /**
     * 司机服务
     */
    private static String MyUrl11;
    /**
     * 中介
     */
    private static String MyUrl12;
    /**
     * 系统积分
     */
    private static String MyUrl13;
    /**
     * 合大车达邀请协议
     */
    private static String MYURL_XIEYI;

    // 必须在下方接口地址拼接之前执行
    static
    {
        // Picks exactly one profile by exact match on runType; the branches exclude each other and
        // there is no final else. Java concatenation renders a null operand as the text "null".
        // With an unmatched value such as runType = 2, getGoodsPoster would therefore come out as
        // "null/app/shareGoods/getGoodsPoster.action". The ordering rule holds because the
        // constants below have non-final operands, so they are not compile-time constants: they
        // are evaluated at class initialization in source order rather than inlined. For each
        // field set in more than one branch, every branch keeps the same trailing path, so only
        // host and port change and the suffixes below fit every profile.
        if (runType == 1)
        {
            // Profiles 1 and 3 assign MYURL the identical value, so the local and test profiles
            // share one server for it. Only Base, further down, is built on MYURL.
            MYURL = "http://192.168.0.116:8080/jkProjectMode";
            // The shop base carries the largest group of constants outside logistics. These cover
            // member registration, SMS and password login, password changes, enterprise
            // authentication, presence enumerations, payment accounts, wallet balance and
            // withdrawal, order settlement, store and goods sharing, and activity logging.
            // Changing it moves all of those calls together.
            MYURL2 = "http://192.168.0.201:8080/znzshopServer";
            // Only upLoadImg and upImgs, for single and multiple image uploads, are built on this
            // base. In this profile it sits on the same host as MYURL2 but on a second port, which
            // MyUrl8, MyUrl10 and MyUrl11 also use here.
            MYURL3 = "http://192.168.0.201:8081/znzfileServer";
            // The system-service base feeds the city lookup findTeminsosetAn and the province,
            // city and district area queries. It also feeds findPage, suggestion types and
            // submission, the notice lists, and the privacy-policy summary, title and log
            // endpoints. BaseGuide derives from it as well, and zhengze in turn derives from
            // BaseGuide.
            MyUrl4 = "http://192.168.0.201:8080/znzsysServer";
            // Public like the bases above it, so other classes can read it directly. In this
            // profile it shares host and port with MYURL2 and MyUrl4, differing only in its
            // trailing path.
            MyUrl5 = "http://192.168.0.201:8080/znzesddServer";
            // Public and assigned in all three branches with the same trailing path, so code
            // reading it directly gets a non-null base in every profile.
            MyUrl6 = "http://192.168.0.201:8080/znzcmsServer";
            // The logistics base carries the largest share of the constants in the class. These
            // cover car and goods sources and the matching between them, order submission and the
            // per-status order lists, cancellation and refunds, and Alipay and WeChat payment
            // calls with their result checks. They also cover VIP membership, reminders, sharing
            // rewards and posters, SMS templates, adverts, rules and download records.
            MyUrl7 = "http://192.168.0.201:8080/znlogisticsServer";
            // Constants on the repair base cover repair-card and car-care case sharing, their
            // share posters, the latest cards and work sources, and chatWithCustom.
            // chatWithService is built on MYURL2 instead, so the two chat constants target
            // different bases.
            MyUrl9 = "http://192.168.0.201:8080/znzazwxServer";
            // Private SMS base, reached only through constants. These include push-device
            // registration through addPushMemDevice, SMS membership and usage queries, SMS
            // pricing, applications, and the Alipay and WeChat SMS payment calls with their result
            // checks.
            MyUrl8 = "http://192.168.0.201:8081/znzpushSMSServer";
            // Private chat base; this branch places it on the second port shared with MYURL3,
            // MyUrl8 and MyUrl11.
            MyUrl10 = "http://192.168.0.201:8081/znzchatServer";
            // Private driver-service base, also on the second port in this profile.
            MyUrl11 = "http://192.168.0.201:8081/znzSJServer";
            // Private agency base; unlike the three fields before it, this branch puts it back on
            // the main port with MYURL2.
            MyUrl12 = "http://192.168.0.201:8080/znzagencyServer";
            // Private points base. It carries today's sign-in check, sign-in, the monthly sign-in
            // history, the points total, points exchange and the exchange types.
            MyUrl13 = "http://192.168.0.201:8080/znzIntegralServer";
            // Unlike every other base, this one stops at host and port with no context path.
            // Constants built on it therefore append a bare page path, and none of them end in
            // .action. In profile 1 it sits on a host used by no other base.
            MYURL_XIEYI = "http://192.168.0.107:3002";
        }
        else if (runType == 3) // 测试服
        {
            // Same value as profile 1, so MYURL does not move when switching between the local and
            // test profiles, unlike most bases in this branch.
            MYURL = "http://192.168.0.116:8080/jkProjectMode";
            // From here on, every base except MYURL_XIEYI and MyUrl10 shares one test host and one
            // port, differing only in trailing path.
            MYURL2 = "http://192.168.0.211:8080/znzshopServer";
            // Unlike profile 1, file upload here uses the same port as the shop base, so upLoadImg
            // and upImgs differ from the shop constants only in path.
            MYURL3 = "http://192.168.0.211:8080/znzfileServer";
            // Since this base shares host and port with MYURL2 here, area, notice and
            // privacy-policy calls reach the same server as the account calls in this profile.
            MyUrl4 = "http://192.168.0.211:8080/znzsysServer";
            // Same host and port as the bases above; only the trailing path separates it from
            // them.
            MyUrl5 = "http://192.168.0.211:8080/znzesddServer";
            // Keeps the same trailing path it has in profiles 1 and 6, as every repeated field
            // does, so only the host part changes here.
            MyUrl6 = "http://192.168.0.211:8080/znzcmsServer";
            // Logistics and shop bases share a host in this profile. Order and payment constants
            // on MyUrl7 and account constants on MYURL2 therefore reach the same server, whereas
            // profile 6 gives each base its own host.
            MyUrl7 = "http://192.168.0.211:8080/znlogisticsServer";
            // Repair constants, including chatWithCustom, reach the shared test server too. In
            // this profile chatWithCustom and chatWithService therefore land on one host and port
            // despite being built on different bases.
            MyUrl9 = "http://192.168.0.211:8080/znzazwxServer";
            // The SMS base leaves the second port it had in profile 1 and joins the shared test
            // host and port, so SMS and push-registration calls follow the shop base here.
            MyUrl8 = "http://192.168.0.211:8080/znzpushSMSServer";
            // Page base for profile 3, on a host of its own but with the same port as in profile
            // 1. The login agreement, agency and cash-on-delivery page constants keep their paths
            // across profiles.
            MYURL_XIEYI = "http://192.168.0.212:3002";
            // The only profile-3 base on the host that profile 1 used for most of its bases rather
            // than on the shared test host. It uses that host's main port, not the second port it
            // had in profile 1.
            MyUrl10 = "http://192.168.0.201:8080/znzchatServer";
            // Driver base joins the shared test host and port, whereas profile 1 put it on the
            // second port.
            MyUrl11 = "http://192.168.0.211:8080/znzSJServer";
            // Agency base on the shared test host and port, as with the other test-profile bases.
            MyUrl12 = "http://192.168.0.211:8080/znzagencyServer";
            // Points base on the shared test host, so in this profile the sign-in and points
            // constants reach the same server as the shop and logistics calls.
            MyUrl13 = "http://192.168.0.211:8080/znzIntegralServer";
        }
        else if (runType == 6)
        {
            // 合达车达接口
            MYURL2 = "http://shop.service.example/znzshopServer";
            // 文件上传
            MYURL3 = "http://file.service.example/znzfileServer";
            //合达找车 系统服务
            MyUrl4 = "http://sys.service.example/znzsysServer";
            // 二手设备
            MyUrl5 = "http://esdd.service.example/znzesddServer";
            // 内容管理
            MyUrl6 = "http://cms.service.example/znzcmsServer";
            // 合大车达物流
            MyUrl7 = "http://logistics.service.example/znlogisticsServer";
            // 合大车达-专修
            MyUrl9 = "http://azwx.service.example/znzazwxServer";
            // 合大车达-短信
            MyUrl8 = "http://pushsms.service.example/znzpushSMSServer";
            // 合大邀请接口
            MYURL_XIEYI = "http://app.service.example";
            // 在线聊天
            MyUrl10 = "http://chat.service.example/znzchatServer";
            // 在线司机
            MyUrl11 = "http://sj.service.example/znzSJServer";
            // 合大中介费
            MyUrl12 = "http://agency.service.example/znzagencyServer";
            // 合大车达积分接口
            MyUrl13 = "http://integ.service.example/znzIntegralServer";
        }
    }

    //合大车达管理后台系统服务
    /**
     * 查询城市接口
     */
    public static final String findTeminsosetAn = MyUrl4 + "/manager/jkTeminsoset/findTeminsosetAn.action";

    /**
     * 根据商品id获取分享图片
     */
    public static final String getGoodsPoster = MYURL2 + "/app/shareGoods/getGoodsPoster.action";
    /**
     * 根据店铺id获取分享图片
     */
    public static final String getStorePoster = MYURL2 + "/app/shareStore/getStorePoster.action";
    /**
     * 根据车源id获取分享图片
     */
    public static final String getCarSourcePoster = MyUrl7 + "/app/share/getCarSourcePoster.action";
    /**
     * 根据货源id获取分享图片
     */
    public static final String getGoodsSourcePoster = MyUrl7 + "/app/share/getGoodsSourcePoster.action";
    /**
     *根据卡片id获取分享
     */
    public static final String getCardPoster = MyUrl9 + "/app/share/getCardPoster.action";
    /**
     * 根据车辆id获取分享
     */
    public static final String getWorkSourcePoster = MyUrl9 + "/app/share/getWorkSourcePoster.action";
    /**
     * 在线客服
     */
    public static final String chatWithService = MYURL2 + "/app/chat/chatWithService.action";

    /**
     * The only constant built on MYURL, which only the runType 1 and 3 branches assign. Under
     * runType 6 MYURL keeps its default null, and this evaluates to "null/app/tabletest/". Like
     * BaseGuide it ends with a slash, so a path joined to it goes on without a leading slash, as
     * zhengze does with BaseGuide.
     */
    public static final String Base = MYURL + "/app/tabletest/";
    /**
     * 查询service相关的url
     */
    public static final String BaseGuide = MyUrl4 + "/manager/jkTeminsoset/";
    /**
     * 用在 SharedPreferences 的name
     */
    public static final String zhengze = BaseGuide + "findTeminsosetAn.action";

    /**
     * 判断会员是否存在
     */
    public static final String IsMember = MYURL2 + "/member/app/findMemberIsExistByMobile.action";
    /**
     * 根据枚举类型key查询所有枚举
     */
    public static final String FindAllPresenceUrl = MYURL2 + "/presence/app/findAllPresence.action";
    /**
     * 发送验证码（注册时使用），用在手机号做为用户名
     */
    public static final String sendShopCode = MYURL2 + "/member/app/sendShopCodeByHdcd.action";
    /**
     * 合大车达-注册会员
     */
    public static final String registerMember = MYURL2 + "/member/app/registerMemberByLogis.action";
    /**
     * //openId是否已被绑定
     */
    public static final String findYQMember = MYURL2 + "/member/app/findYQMember.action";
    /**
     * 查询其他枚举
     */
    public static final String findOtherPresences = MYURL2 + "/presence/app/findOtherPresences.action";
    /**
     * 合大车达-发送登录验证码
     */
    public static final String sendLoginCode = MYURL2 + "/member/app/sendLoginCodeByHdcd.action";
    /**
     * 合大车达-短信登录
     */
    public static final String loginByLoginCode = MYURL2 + "/member/app/loginByLoginCodeByLogis.action";
    /**
     * 合大车达-密码登录
     */
    public static final String memberLogin = MYURL2 + "/member/app/memberLoginByLogis.action";
    /**
     * 合大车达-修改密码时发送验证码
     */
    public static final String sendmodifycode = MYURL2 + "/member/app/sendmodifycodeByHdcd.action";

    /**
     * 根据验证码修改密码
     */
    public static final String modifyMemberPassword = MYURL2 + "/member/app/modifyMemberPassword.action";
    /**
     * 个人认证/企业认证状态
     */
    public static final String findAuthenStatus = MYURL2 + "/enterprise/app/findAuthenStatus.action";
    /**
     * 企业认证-查询未通过原因
     */
    public static final String findAuthUnpass = MYURL2 + "/enterprise/app/findAuthUnpass.action";
    /**
     * //合大车达服务器，图片上传(单张)
     */
    public static final String upLoadImg = MYURL3 + "/oss/uploadPic.action";
    /**
     * 合大车达服务器，图片上传(多张)
     */
    public static final String upImgs = MYURL3 + "/oss/uploadPics.action";

    /**
     * 企业认证-企业认证资源上传
     */
    public static final String uploadPrise = MYURL2 + "/enterprise/app/authenMember.action";
    /**
     * 合大车达-特权资源上传
     */
    public static final String uploadPrise2 = MYURL2 + "/enterprise/app/uploadPrise.action";
    /**
     * 查询所有省
     */
    public static final String prince = MyUrl4 + "/app/jkArea/findProvinceArea.action";
    /**
     * 城市查询
     */
    public static final String city = MyUrl4 + "/app/jkArea/findCityArea.action";
    /**
     * 地区查询
     */
    public static final String diqu = MyUrl4 + "/app/jkArea/findArea.action";
    /**
     * 根据key查询描述
     */
    public static final String miaosu = MYURL2 + "/presence/app/findPresenceDesc.action";

    /**
     * 根据手机类型，APP类型查询APP地址
     */
    public static final String findPage = MyUrl4 + "/manager/AppResolution/findPage.action";
    /**
     * 找车需求添加
     */
    public static final String addEnterpriseFind = MYURL2 + "/app/enterprisefind/addEnterpriseFind.action";
    /**
     * 判断一个会员是否存在车源，货源，维修，名片的找车找货需求
     */
    public static final String findIsFindByMemid = MYURL2 + "/app/enterprisefind/findIsFindByMemid.action";
    /**
     * 车源四者取消
     */
    public static final String updateEnterpriseFind = MYURL2 + "/app/enterprisefind/updateEnterpriseFind.action";
    /**
     * 建议类型
     */
    public static final String findZnzSuggestionType = MyUrl4 + "/app/suggestionType/findZnzSuggestionType.action";
    /**
     * 问题建议提交
     */
    public static final String addZnzSuggestion = MyUrl4 + "/app/suggenstionContent/addZnzSuggestion.action";

    //会员 个人信息
    /**
     * 查询会员状态
     */
    public static final String findMemberStatus = MYURL2 + "/member/app/findMemberStatus.action";
    /**
     * 合大车达-退出登录
     */
    public static final String logoutMember = MYURL2 + "/member/app/logoutMemberByLogis.action";
    /**
     * 获取基本资料信息
     */
    public static final String findMemberBasic = MYURL2 + "/member/app/findMemberBasic.action";
    /**
     * 企业状态
     */
    public static final String findEnterpriseStatus = MYURL2 + "/enterprise/app/findEnterpriseStatus.action";
    /**
     * 前台-上传特权和资质
     */
    public static final String findUppresence = MYURL2 + "/presence/app/findUppresence.action";
    /**
     * 企业认证-查询默认企业
     */
    public static final String findEnterPrise = MYURL2 + "/enterprise/app/findEnterPrise.action";
    /**
     * 前台-重新上传企业认证资料
     */
    public static final String reuploadEnterprice = MYURL2 + "/enterprise/app/reuploadEnterprice.action";
    /**
     * 实名认证状态
     */
    public static final String findVerAn = MyUrl7 + "/app/Ver/findVerAn.action";
    /**
     * 合大车达会员登录绑定分享码
     */
    public static final String shareRegisterByWXZF = MyUrl7 + "/app/share/shareRegisterByWXZF.action";
    /**
     * 合大车达会员圈子 分享成功后调用
     */
    public static final String shareRegisterByWxShare = MyUrl7 + "/app/share/shareRegisterByWxShare.action";
    /**
     * 合大车达会员登录绑定分享码QQ分享
     */
    public static final String shareRegisterByQQ = MyUrl7 + "/app/share/shareRegisterByQQ.action";
    /**
     * 合大车达会员登录绑定分享码新浪分享
     */
    public static final String shareRegisterBySina = MyUrl7 + "/app/share/shareRegisterBySina.action";

    //找车找货
    /**
     * 查询发货地到送货地距离
     */
    public static final String findLogisDistance = MyUrl7 + "/app/LogisDistance/findLogisDistance.action";
    /**
     * 地图查询货源，仅限日租
     */
    public static final String findGoodsByLatitudeRange = MyUrl7 + "/app/GoodsSource/findGoodsByLatitudeRange.action";
    /**
     * 地图查询货源，仅限日租
     */
    public static final String findGoodsSourceByLatitude = MyUrl7 + "/app/GoodsSource/findGoodsSourceByLatitude.action";
    /**
     * 合大车达-车主意愿加入
     */
    public static final String addCarWilller = MyUrl7 + "/app/LogisWilller/addCarWilller.action";
    /**
     * 选择车模型
     */
    public static final String findXuanZeCar = MyUrl7 + "/app/CarSource/findXuanZeCar.action";
    /**
     * 货主需求明细
     */
    public static final String findLogisGoodsSourceInfo = MyUrl7 + "/app/GoodsSource/findLogisGoodsSourceInfo.action";
    /**
     * 车主找货明细
     */
    public static final String findLogisGoodsSourceInfoFindHuo = MyUrl7 + "/app/GoodsSource/findLogisGoodsSourceInfoFindHuo.action";
    /**
     * 通过车源ID查询匹配的需求列表
     */
    public static final String findCarToGoodsById = MyUrl7 + "/app/LogisWilller/findCarToGoodsById.action";
    /**
     * 查询物流单位
     */
    public static final String findLogisUnit = MyUrl7 + "/app/Unit/findLogisUnit.action";
    /**
     * 区域所有省分请求
     */
    public static final String findProvinceArea = MyUrl4 + "/app/jkArea/findProvinceArea.action";
    /**
     * 区域所有市分请求
     */
    public static final String findCityArea = MyUrl4 + "/app/jkArea/findCityArea.action ";
    /**
     * 区县请求
     */
    public static final String findArea = MyUrl4 + "/app/jkArea/findArea.action";
    /**
     * 新建车源
     */
    public static final String addLogisCarSource = MyUrl7 + "/app/CarSource/addLogisCarSource.action";
    /**
     * /查询车源列表
     */
    public static final String findLogisCarSourceList = MyUrl7 + "/app/CarSource/findLogisCarSourceList.action";
    /**
     * 通过货源id查询符合需求车源
     */
    public static final String findCarToGoods = MyUrl7 + "/app/LogisWilller/findCarToGoods.action";
    /**
     * 货主需求车
     */
    public static final String findGoodsToCar = MyUrl7 + "/app/LogisWilller/findGoodsToCar.action";
    /**
     * 删除车源
     */
    public static final String deleteCarSource = MyUrl7 + "/app/CarSource/deleteCarSource.action";
    /**
     * 下架车源
     */
    public static final String LowerCarSource = MyUrl7 + "/app/CarSource/LowerCarSource.action";
    /**
     * 根据车源ID查询车源明细
     */
    public static final String findLogisCarSourceInfo = MyUrl7 + "/app/CarSource/findLogisCarSourceInfo.action";
    /**
     * 延期车源
     */
    public static final String updateOverTimeLogisCarSource = MyUrl7 + "/app/CarSource/updateOverTimeLogisCarSource.action";
    /**
     * 车源解冻
     */
    public static final String updateFreezeLogisCarSource = MyUrl7 + "/app/CarSource/updateFreezeLogisCarSource.action";
    /**
     * 更新车源
     */
    public static final String updateCarSource = MyUrl7 + "/app/CarSource/updateCarSource.action";
    /**
     * 找货模式根据坐标查询车源
     */
    public static final String findCarByLatitudeRange = MyUrl7 + "/app/CarSource/findCarByLatitudeRange.action";
    /**
     * 货主送货模式坐标查询车源
     */
    public static final String findGoodsCarByLatitude = MyUrl7 + "/app/CarSource/findGoodsCarByLatitude.action";
    /**
     * 查询货源列表
     */
    public static final String findLogisGoodsSourceList = MyUrl7 + "/app/GoodsSource/findLogisGoodsSourceList.action";
    /**
     * 旧接口
     */
    public static final String findGoodsSourceList = MyUrl7 + "/app/GoodsSource/findGoodsSourceList.action";
    /**
     * 新增货源
     */
    public static final String addLogisGoodsSource = MyUrl7 + "/app/GoodsSource/addLogisGoodsSource.action";
    /**
     * 获取页面上两个地区间公里数，保费金额
     */
    public static final String findFreight = MyUrl7 + "/app/Unit/findFreight.action";
    /**
     * 根据会员ID查询会员的仓库信息
     */
    public static final String findMemidGetStoreInfo = MYURL2 + "/member/app/findMemidGetStoreInfo.action";
    /**
     * 所有的商品分类
     */
    public static final String findILogisMode = MyUrl7 + "/app/LogisMode/findILogisMode.action";

    /**
     * 删除货源
     */
    public static final String deleteLogisGoodsSource = MyUrl7 + "/app/GoodsSource/deleteLogisGoodsSource.action";
    /**
     * 更改货源
     */
    public static final String updateLogisGoodsSource = MyUrl7 + "/app/GoodsSource/updateLogisGoodsSource.action";
    /**
     * 货源解冻
     */
    public static final String updateLogisGoodsSourceFreeze = MyUrl7 + "/app/GoodsSource/updateLogisGoodsSourceFreeze.action";

    /**
     * /通过订单找货源
     */
    public static final String findOrderToGoodsSource = MyUrl7 + "/app/GoodsSource/findOrderToGoodsSource.action";
    /**
     * //通过订单找货源
     */
    public static final String findOrderToGoodsSource20190621 = MyUrl7 + "/app/GoodsSource/findOrderToGoodsSource20190621.action";

    /**
     * 订单提交
     */
    public static final String addLogisReceipt = MyUrl7 + "/app/LogisReceipt/addLogisReceipt.action";
    /**
     * 老版：货业接口，新版的接口是：addLogisReceiptDeposit
     */
    public static final String addLogisReceipt20190624 = MyUrl7 + "/app/LogisReceipt/addLogisReceipt20190624.action";
    /**
     * 租车接 口
     */
    public static final String addLogisReceipt20190627 = MyUrl7 + "/app/LogisReceipt/addLogisReceipt20190627.action";
    /**
     * 取消订单(装 )
     */
    public static final String findLogisReceiptQuXiaoZai = MyUrl7 + "/app/LogisReceipt/findLogisReceiptQuXiaoZai.action";
    /**
     * 取消订单(送)
     */
    public static final String findLogisReceiptQuXiaoDing = MyUrl7 + "/app/LogisReceipt/findLogisReceiptQuXiaoDing.action";
    /**
     * 支付宝货主信息费支付
     */
    public static final String payLogisReceiptByAliPayDingGoods = MyUrl7 + "/app/PayLogisReceipt/payLogisReceiptByAliPayDingGoodsByLogis.action";
    /**
     * 支付宝货主保险费支付
     */
    public static final String payLogisReceiptByAliPayDingCar = MyUrl7 + "/app/PayLogisReceipt/payLogisReceiptByAliPayDingCarByLogis.action";
    /**
     * 车主使用支付宝支付运费(众搬)
     */
    public static final String payLogisReceiptByAliPayDingCar1 = MyUrl7 + "/app/PayLogisReceipt/payLogisReceiptByAliPayDingCar1ByLogis.action";
    /**
     * 租车出车方支付保证金
     */
    public static final String payLogisDingByCarByAlipayByLogis20190627 = MyUrl7 + "/app/PayLogisReceipt/payLogisDingByCarByAlipayByLogis20190627.action";
    /**
     * 给UI修改订单状态到待支付用的
     */
    public static final String updateLogisReceiptByCarPayWithNoPay = MyUrl7 + "/app/LogisReceipt/updateLogisReceiptByCarPayWithNoPay.action";
    /**
     * 订单被确认后承运方支付验证
     */
    public static final String getSyncNotifyLogisDingByCarByAliPay20190627 = MyUrl7 + "/app/PayLogisReceipt/getSyncNotifyLogisDingByCarByAliPay20190627.action";
    /**
     * 新接口，针对光速送
     */
    public static final String findLogisReceiptNeedPay = MyUrl7 + "/app/LogisReceipt/findLogisReceiptNeedPay.action";
    /**
     * //新建提醒
     */
    public static final String addLogisRemind = MyUrl7 + "/app/LogisRemind/addLogisRemind.action";
    /**
     * 老版：老业务，已经废弃，填充资料时可用
     */
    public static final String updateLogisReceiptLJPC = MyUrl7 + "/app/LogisReceipt/updateLogisReceiptLJPC.action";
    /**
     * 载车人订单列表
     */
    public static final String findLogisReceiptToMyCar = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyCar.action";
    /**
     * 已完成的订单
     */
    public static final String findLogisReceiptToMyCarWan = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyCarWan.action";
    /**
     * 待发货的订单
     */
    public static final String findLogisReceiptToMyCarDaiSend = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyCarDaiSend.action";
    /**
     * 待收货的订单
     */
    public static final String findLogisReceiptToMyCarDaiConfirm = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyCarDaiConfirm.action";
    /**
     * 待支付订单
     */
    public static final String findLogisReceiptGoodsInfoDaiPay = MyUrl7 + "/app/LogisReceipt/findLogisReceiptGoodsInfoDaiPay.action";
    /**
     * 待发货订单
     */
    public static final String findLogisReceiptGoodsInfoDaiFaHuo = MyUrl7 + "/app/LogisReceipt/findLogisReceiptGoodsInfoDaiFaHuo.action";
    /**
     * 运输中
     */
    public static final String findLogisReceiptGoodsInfoYunZhong = MyUrl7 + "/app/LogisReceipt/findLogisReceiptGoodsInfoYunZhong.action";
    /**
     * 待确认
     */
    public static final String findLogisReceiptGoodsInfoDaiQueRen = MyUrl7 + "/app/LogisReceipt/findLogisReceiptGoodsInfoDaiQueRen.action";
    /**
     * 老版：货主新确认发货接口
     */
    public static final String addLogisPicDataGoodsQRFH = MyUrl7 + "/app/LogisPicData/addLogisPicDataGoodsQRFH.action";
    /**
     * 老版：货主确认发货，货业供应商用的
     */
    public static final String updateLogisReceiptQRFH = MyUrl7 + "/app/LogisReceipt/updateLogisReceiptQRFH.action";
    /**
     * 订单信息费支付
     */
    public static final String payLogisReceiptByAliPay = MyUrl7 + "/app/PayLogisReceipt/payLogisReceiptByAliPayByLogis.action";
    /**
     * 车主保险费支付结果验签
     */
    public static final String getSyncNotifyLogisReceiptByAliPayDingCar = MyUrl7 + "/app/PayLogisReceipt/getSyncNotifyLogisReceiptByAliPayDingCar.action";
    /**
     * 车主使用支付宝取消支付运费(众搬)
     */
    public static final String getReceiptByNoPayDingCar20190624 = MyUrl7 + "/app/PayLogisReceipt/getReceiptByNoPayDingCar20190624.action";
    /**
     * //新的保证金提交
     */
    public static final String addLogisReceiptDeposit = MyUrl7 + "/app/ReceiptDeposit/addLogisReceiptDeposit.action";
    /**
     * 货主提交信息费支付结果验签
     */
    public static final String getSyncNotifyLogisReceiptByAliPay = MyUrl7 + "/app/PayLogisReceipt/getSyncNotifyLogisReceiptByAliPay.action";
    /**
     * 老版：通过TYPE,ORDERCODE获取资源
     */
    public static final String findLogisPicDataBYTYPE = MyUrl7 + "/app/LogisPicData/findLogisPicDataBYTYPE.action";
    /**
     * 货主支付结果验签
     */
    public static final String getSyncNotifyLogisReceiptByAliPayDingGoods = MyUrl7 + "/app/PayLogisReceipt/getSyncNotifyLogisReceiptByAliPayDingGoods.action";
    /**
     * 删除已完成的订单
     */
    public static final String deleteLogisReceiptByGoods = MyUrl7 + "/app/LogisReceipt/deleteLogisReceiptByGoods.action";
    /**
     * //根据货源编号修改是否需要匹配状态
     */
    public static final String updateLogisGoodsSourceConceal = MyUrl7 + "/app/GoodsSource/updateLogisGoodsSourceConceal.action";
    /**
     * 货主意愿加入
     */
    public static final String addGoodsWilller = MyUrl7 + "/app/LogisWilller/addGoodsWilller.action";
    /**
     * 客服聊天
     */
    public static final String chatWithCustom = MyUrl9 + "/app/chat/chatWithCustom.action";
    /**
     * 查询全部订单
     */
    public static final String findLogisReceiptToMyGoods = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyGoods.action";
    /**
     * 已完成的订单
     */
    public static final String findLogisReceiptToMyGoodsWan = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyGoodsWan.action";
    /**
     * 查询 "已完成", "已取消"状态的订单
     */
    public static final String findLogisReceiptToMyGoodsRefund = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyGoodsRefund.action";
    /**
     * 货主订单明细
     */
    public static final String findLogisReceiptGoodsInfo1 = MyUrl7 + "/app/LogisReceipt/findLogisReceiptGoodsInfo1.action";
    /**
     * 待发货订单列表
     */
    public static final String findLogisReceiptToMyGoodsDaiSend = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyGoodsDaiSend.action";
    /**
     * 待验收支付信息费
     */
    public static final String findLogisReceiptToMyGoodsDaiPay = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyGoodsDaiPay.action";
    /**
     * 运输中的订单列表
     */
    public static final String findLogisReceiptToMyGoodsYun = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyGoodsYun.action";
    /**
     * 待收货订单列表
     */
    public static final String findLogisReceiptToMyGoodsDaiConfirm = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyGoodsDaiConfirm.action";
    /**
     * 提醒列表（车主，货主）
     */
    public static final String findLogisRemindList = MyUrl7 + "/app/LogisRemind/findLogisRemindList.action";
    /**
     * 新版：货主，确认送货接口，针对租车，货业
     */
    public static final String updateLogisReceiptByQRSH = MyUrl7 + "/app/LogisReceipt/updateLogisReceiptByQRSH.action";
    /**
     * 新版：货主，租车申请退款
     */
    public static final String updateLogisReceiptQXTK = MyUrl7 + "/app/LogisReceipt/updateLogisReceiptQXTK.action";
    /**
     * //取消拉货人信息
     */
    public static final String deleteWiller = MyUrl7 + "/app/LogisWilller/deleteWiller.action";
    /**
     * //在租的时候， 再次下租的模式
     */
    public static final String addLogisReceiptCarAgain = MyUrl7 + "/app/LogisReceiptCar/addLogisReceiptCarAgain.action";
    /**
     * //租车待支付，  新模型
     */
    public static final String findLogisReceiptCarInfoDaiPay = MyUrl7 + "/app/LogisReceipt/findLogisReceiptCarInfoDaiPay.action";
    /**
     * //租车待发货，  新模型
     */
    public static final String findLogisReceiptCarInfoDaiFaHuo = MyUrl7 + "/app/LogisReceipt/findLogisReceiptCarInfoDaiFaHuo.action";
    /**
     * //租车退款中，  新模型
     */
    public static final String findLogisReceiptCarInfoTuiKuan = MyUrl7 + "/app/LogisReceipt/findLogisReceiptCarInfoTuiKuan.action";
    /**
     * //货业退款信息
     */
    public static final String findLogisReceiptGoodsRefundInfo = MyUrl7 + "/app/LogisReceipt/findLogisReceiptGoodsRefundInfo.action";
    /**
     * //查找退款进度
     */
    public static final String findRefundProcess = MyUrl7 + "/app/LogisReceipt/findRefundProcess.action";
    /**
     * 租车运输中的详情
     */
    public static final String findLogisReceiptCarInfoYunZhong = MyUrl7 + "/app/LogisReceipt/findLogisReceiptCarInfoYunZhong.action";
    /**
     * //出车方上传运输证明
     */
    public static final String addLogisPicDataCarsYSZM = MyUrl7 + "/app/LogisPicData/addLogisPicDataCarsYSZM.action";
    /**
     * 出车方上传其他凭证
     */
    public static final String addLogisPicDataCarsQTZJ = MyUrl7 + "/app/LogisPicData/addLogisPicDataCarsQTZJ.action";
    /**
     * 出车方还车确认
     */
    public static final String updateLogisReceiptQRXHCar = MyUrl7 + "/app/LogisReceipt/updateLogisReceiptQRXHCar.action";
    /**
     * 租车，待确认的详情接口
     */
    public static final String findLogisReceiptCarInfoWeiQueRen = MyUrl7 + "/app/LogisReceipt/findLogisReceiptCarInfoWeiQueRen.action";
    /**
     * 租车，完成订单详情明细
     */
    public static final String findLogisReceiptCarInfoWanCheng = MyUrl7 + "/app/LogisReceipt/findLogisReceiptCarInfoWanCheng.action";
    /**
     * //删除订单 (已取消状态的订单)
     */
    public static final String deleteLogisReceipt = MyUrl7 + "/app/LogisReceipt/deleteLogisReceipt.action";
    /**
     * 出车方取消订单接口，运输中的必须有运输证明
     */
    public static final String updateLogisReceiptByCarCancle20190701 = MyUrl7 + "/app/LogisReceipt/updateLogisReceiptByCarCancle20190701.action";
    /**
     * 货业取消订单 接口
     */
    public static final String updateLogisReceiptByGoodsCancle20190702 = MyUrl7 + "/app/LogisReceipt/updateLogisReceiptByGoodsCancle20190702.action";
    /**
     * 出车方待保证金
     */
    public static final String findLogisReceiptToMyCarDaiPay = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyCarDaiPay.action";
    /**
     * 租车、运输中的订单列表
     */
    public static final String findLogisReceiptToMyCarYun = MyUrl7 + "/app/LogisReceipt/findLogisReceiptToMyCarYun.action";
    /**
     * 录入单号
     */
    public static final String addLogisGoodsSourceConceal = MyUrl7 + "/app/GoodsSource/addLogisGoodsSourceConceal.action";
    /**
     * 货业申请退款*
     */
    public static final String updateLogisReceiptSQTK = MyUrl7 + "/app/LogisReceipt/updateLogisReceiptSQTK.action";
    /**
     * 货业申请售后*
     */
    public static final String findLogisReceipt = MyUrl7 + "/app/LogisReceipt/findLogisReceipt.action";

    /**
     * 会员登录绑定推送帐号
     */
    public static final String findTokenToIdentity = MYURL2 + "/member/app/findTokenToIdentity.action";
    /**
     * 快递推送注册
     */
    public static final String addPushMemDevice = MyUrl8 + "/app/memdevice/addPushMemDevice.action";
    /**
     * 推送模块
     */
    public static final String findNoticeList = MyUrl4 + "/app/notice/findNoticeList.action";
    /**
     * 推送系统-推送内容查询
     */
    public static final String findNoticeById = MyUrl4 + "/app/notice/findNoticeById.action";
    /**
     * 查询会员账户
     */
    public static final String checkMoney = MYURL2 + "/app/payment/checkMoney.action";

    /**
     * 根据绑定的表查询手机号
     */
    public static final String findMemberMobile = MYURL2 + "/member/app/findMemberMobile.action";
    /**
     * //转帐服务中我的银行卡绑定银行卡获取短信验证码验证，新的
     */
    public static final String sendBindCode = MYURL2 + "/app/payment/sendBindCode.action";
    /**
     * 转帐服务中添加支付宝支付
     */
    public static final String addPayMentByAlipay = MYURL2 + "/app/payment/addPayMentByAlipay.action";
    /**
     * 合大车达 微信支付分享1
     */
    public static final String shareRegister1ByWxZF = MYURL2 + "/app/shareRegister/shareRegister1ByWxZF.action";

    /**
     * 合大车达会员圈子 分享成功后调用1
     */
    public static final String shareRegister1ByWxShare = MYURL2 + "/app/shareRegister/shareRegister1ByWxShare.action";

    /**
     * 合大车达会员登录绑定分享码QQ分享1
     */
    public static final String shareRegister1ByQQ = MYURL2 + "/app/shareRegister/shareRegister1ByQQ.action";

    /**
     * 合大车达会员登录绑定分享码新浪分享1
     */
    public static final String shareRegister1BySina = MYURL2 + "/app/shareRegister/shareRegister1BySina.action";

    /**
     * 合大车大，店铺信息查询（包括商品）
     */
    public static final String findShareStore = MYURL2 + "/app/shareStore/findShareStore.action";

    /**
     * 1、查询最新(最近一周)维修卡工单信息
     */
    public static final String findJGCards = MyUrl9 + "/app/share/findJGCards.action";

    /**
     * 1.1 查询最新(最近一周)的养车案例
     */
    public static final String findYQWorkSources = MyUrl9 + "/app/share/findYQWorkSources.action";

    /**
     * 2.1查询最新(最近一周)车源信息
     */
    public static final String findYQCarSources = MyUrl7 + "/app/share/findYQCarSources.action";

    /**
     * 3.1查询最新(最近一周)货源信息
     */
    public static final String findYQGoodsSources = MyUrl7 + "/app/share/findYQGoodsSources.action";

    /**
     * 1.1 维修卡分享，微信支付有礼
     */
    public static final String shareCardByWXZF = MyUrl9 + "/app/share/shareCardByWXZF.action";

    /**
     * 1.2 维修卡分享，微信分享有礼
     */
    public static final String shareCardByWxShare = MyUrl9 + "/app/share/shareCardByWxShare.action";

    /**
     * 1.3 维修卡分享，QQ分享有礼
     */
    public static final String shareCardByQQ = MyUrl9 + "/app/share/shareCardByQQ.action";

    /**
     * 1.4 维修卡分享，微博分享有礼
     */
    public static final String shareCardBySina = MyUrl9 + "/app/share/shareCardBySina.action";

    /**
     * 维修卡，养车案例，微信支付有礼
     */
    public static final String shareRepairByWxZF = MyUrl9 + "/app/share/shareRepairByWxZF.action";

    /**
     * 维修卡，养车案例，微信分享有礼
     */
    public static final String shareRepairByWxShare = MyUrl9 + "/app/share/shareRepairByWxShare.action";

    /**
     * 维修卡，养车案例，QQ分享有礼
     */
    public static final String shareRepairByQQ = MyUrl9 + "/app/share/shareRepairByQQ.action";

    /**
     *  维修卡，养车案例，新浪分享有礼
     */
    public static final String shareRepairBySina = MyUrl9 + "/app/share/shareRepairBySina.action";

    /**
     *  车源分享，微信支付有礼
     */
    public static final String shareCarSourceByWXZF = MyUrl7 + "/app/share/shareCarSourceByWXZF.action";

    /**
     *  车源分享，微信分享有礼
     */
    public static final String shareCarSourceByWxShare = MyUrl7 + "/app/share/shareCarSourceByWxShare.action";

    /**
     *  车源分享，QQ分享有礼
     */
    public static final String shareCarSourceByQQ = MyUrl7 + "/app/share/shareCarSourceByQQ.action";

    /**
     *  车源分享，新浪分享有礼
     */
    public static final String shareCarSourceBySina = MyUrl7 + "/app/share/shareCarSourceBySina.action";

    /**
     * 货源分享，微信支付有礼
     */
    public static final String shareGoodsSourceByWxZF = MyUrl7 + "/app/share/shareGoodsSourceByWxZF.action";

    /**
     * 货源分享，微信分享有礼
     */
    public static final String shareGoodsSourceByWxShare = MyUrl7 + "/app/share/shareGoodsSourceByWxShare.action";

    /**
     *  货源分享，QQ分享有礼
     */
    public static final String shareGoodsSourceByQQ = MyUrl7 + "/app/share/shareGoodsSourceByQQ.action";

    /**
     * 货源分享，新浪分享有礼
     */
    public static final String shareGoodsSourceBySina = MyUrl7 + "/app/share/shareGoodsSourceBySina.action";

    /**
     * 合大车达APP-修改会员基本信息
     */
    public static final String modifyMemberbasic = MYURL2 + "/member/app/modifyMemberbasic.action";

    /**
     * 合大车达提交企业认证资源
     */
    public static final String authenMember = MYURL2 + "/enterprise/app/authenMember.action";

    /**
     * A page URL rather than an API action. It joins MYURL_XIEYI, which has no context path, to a
     * bare page name, so the result has no .action suffix, like renrendaili and huodaofukuan.
     * Changing MYURL_XIEYI in any profile moves these three pages together.
     */
    public static final String LoginXieyi = MYURL_XIEYI + "/LoginXieyi";

    /**
     * 前台-重新上传企业认证资料
     */
    public static final String reuploadEnterprice111 = MYURL2 + "/enterprise/app/reuploadEnterprice.action";

    /**
     *  合大车达-记录下载来源
     */
    public static final String addAppDownload = MyUrl7 + "/app/appdownload/addAppDownload.action";

    /**
     *  合大车达-人人代理页面
     */
    public static final String renrendaili = MYURL_XIEYI + "/renrendaili/renrendaili";

    /**
     * 合大车达-APP-记录会员活跃日志
     */
    public static final String addMemberActivlogAppDao = MYURL2 + "/app/Activlog/addMemberActivlogAn.action";

    /**
     * APP判断会员是否需要完善信息
     */
    public static final String findMemberWanshanStatus = MYURL2 + "/member/app/findMemberWanshanStatus.action";

    /**
     * 查询会员绑定的账户列表
     */
    public static final String findPaymentList20181212 = MYURL2 + "/app/payment/findPaymentList20181212.action";


    /**
     * 根据Id获取绑定信息
     */
    public static final String findPaymentById = MYURL2 + "/app/payment/findPaymentById.action";

    /**
     *  修改会员绑定信息
     */
    public static final String modifyPayMent = MYURL2 + "/app/payment/modifyPayMent.action";

    /**
     *  公帐添加
     */
    public static final String addPublicPayMent20181212 = MYURL2 + "/app/payment/addPublicPayMent20181212.action";

    /**
     * 我的钱包----钱包余额
     */
    public static final String findMyWalletMoney = MYURL2 + "/app/memwallet/findMyWalletMoney.action";

    /**
     * 钱包根ID查询是否存在，不存在创建 存在直接输出
     */
    public static final String findMyWallet = MYURL2 + "/app/memwallet/findMyWallet.action";

    /**
     *  查询提现额度
     */
    public static final String findCheckedPaymentByMemid = MYURL2 + "/app/payment/findCheckedPaymentByMemid.action";

    /**
     *  合达车诚:提现
     */
    public static final String withdrawMoneyByHdcd = MYURL2 + "/app/memwallet/withdrawMoneyByHdcd.action";
    /**
     * //根据会员获取结算数据
     */
    public static final String findSettleCount = MYURL2 + "/app/EsOrderSettle/findSettleCount.action";
    /**
     *  查询该会员拥有的未结算订单
     */
    public static final String findUnsettleOrder = MYURL2 + "/app/EsOrderSettle/findUnsettleOrder.action";
    /**
     * 查询该会员拥有的已结算订单
     */
    public static final String findSettledOrder = MYURL2 + "/app/EsOrderSettle/findSettledOrder.action";
    /**
     * 会员，查询提现历史记录
     */
    public static final String findWalletDetailTx = MYURL2 + "/app/memwallet/findWalletDetailTx.action";

    /**
     * 合大车达推送系统-咨询通告
     */
    public static final String findZXNotice = MyUrl4 + "/app/notice/findZXNotice.action";
    /**
     * 查询是否会员(运输端，指的是平台模式的运输端)
     */
    public static final String findMemberIsVip = MyUrl7 + "/app/membervip/findMemberIsVip.action";
    /**
     * 查询平台模式下的会员费
     */
    public static final String findLogisVipFeeWithNoPay = MyUrl7 + "/app/vipfee/findLogisVipFeeWithNoPay.action";
    /**
     * 平台模式的申请会员
     */
    public static final String addVipApply = MyUrl7 + "/app/vipApply/addVipApply.action";
    /**
     * 会员费支付宝支付接口
     */
    public static final String payVipByAlipay = MyUrl7 + "/app/vipPay/payVipByAlipay.action";
    /**
     * 会员费支付接口，同步验证
     */
    public static final String getSyncNotifyVipByAliPay = MyUrl7 + "/app/vipPay/getSyncNotifyVipByAliPay.action";
    /**
     * 合大车达平台-按月支付
     */
    public static final String payVipByWxpay = MyUrl7 + "/app/vipPay/payVipByWxpay.action";
    /**
     * 合大车达平台-检测结果
     */
    public static final String getSyncNotifyVipByWxPay = MyUrl7 + "/app/vipPay/getSyncNotifyVipByWxPay.action";
    /**
     * //合大车达-车主意愿加入
     */
    public static final String addCarWilllerPhone = MyUrl7 + "/app/LogisWilller/addCarWilllerPhone.action";
    /**
     * 车主找货物之前选择信息
     */
    public static final String findCarToGoodsPhon = MyUrl7 + "/app/LogisWilller/findCarToGoodsPhone.action";
    /**
     * 所有车的厢型
     */
    public static final String findAllCarMode = MyUrl7 + "/app/CarSpecs/findAllCarModel.action";
    /**
     * 所有车的车长
     */
    public static final String findAllCarLength = MyUrl7 + "/app/CarSpecs/findAllCarLength.action";
    /**
     * 货业后台广告接口
     */
    public static final String findFirstPageAdvert = MyUrl7 + "/app/Advert/findFirstPageAdvert.action";
    /**
     * 查询车源列表
     */
    public static final String findLogisCarSourceListNoPage = MyUrl7 + "/app/CarSource/findLogisCarSourceListNoPage.action";
    /**
     * New版：代驾服务管理
     */
    public static final String findDriverService = MyUrl7 + "/app/driverService/findDriverService.action";
    /**
     * 查询货源
     */
    public static final String findLogisGoodsSourceListNoPage = MyUrl7 + "/app/GoodsSource/findLogisGoodsSourceListNoPage.action";
    /**
     * 地图查询货源,仅限日租
     */
    public static final String findGoodsByLatitudeRangePage = MyUrl7 + "/app/GoodsSource/findGoodsByLatitudeRangePage.action";
    /**
     * 地图查询车源,仅限日租
     */
    public static final String findCarByLatitudeRangePage = MyUrl7 + "/app/CarSource/findCarByLatitudeRangePage.action";
    /**
     * 合大车达推送系统-首页会议
     */
    public static final String findNoticeListIndexHdcd = MyUrl4 + "/app/notice/findNoticeListIndexHdcd.action";
    /**
     * 合大车达推送系统-预告通告
     */
    public static final String findNoticeListHdcd = MyUrl4 + "/app/notice/findNoticeListHdcd.action";
    /**
     * 合大车达推送系统-咨询通告
     */
    public static final String findZXNoticeHdcd = MyUrl4 + "/app/notice/findZXNoticeHdcd.action";
    /**
     * 最近浏览货源
     */
    public static final String findVisitGoodsSource = MyUrl7 + "/app/GoodsSource/findVisitGoodsSource.action";
    /**
     * 最近浏览车源
     */
    public static final String findVisitCarSource = MyUrl7 + "/app/CarSource/findVisitCarSource.action";
    /**
     * 合达车诚:查询今日签到
     */
    public static final String findTodaySinginByHdcd = MyUrl13 + "/app/IntegralSignin/findTodaySinginByHdcd.action";
    /**
     * 合达车诚:签到
     */
    public static final String signinByHdcd = MyUrl13 + "/app/IntegralSignin/signinByHdcd.action";

    /**
     * 合达车诚:积分兑换
     */
    public static final String findIntegralChange = MyUrl13 + "/app/IntegralChange/findIntegralChange.action";

    /**
     * 合达车诚:查询整个积分
     */
    public static final String findIntegralByMemid = MyUrl13 + "/app/IntegralMember/findIntegralByMemid.action";
    /**
     * 短信用-查询是否是短信会员
     */
    public static final String findMemberHasSms = MyUrl8 + "/app/smsmember/findMemberHasSms.action";
    /**
     * 短信用-查询运费单使用短信
     */
    public static final String findSmsLogByHdcd = MyUrl8 + "/app/smsmember/findSmsLogByHdcd.action";
    /**
     * 查询短信额度
     */
    public static final String findSmsPrice = MyUrl8 + "/app/smsprice/findSmsPrice.action";
    /**
     * 短信-申请
     */
    public static final String addSmsApplyByHdcd = MyUrl8 + "/app/smsApply/addSmsApplyByHdcd.action";
    /**
     * 短信-支付宝支付接口
     */
    public static final String paySmsByAlipay = MyUrl8 + "/app/smsPay/paySmsByAlipay.action";
    /**
     * 短信-支付接口，同步验证
     */
    public static final String getSyncNotifySmsByAliPay = MyUrl8 + "/app/smsPay/getSyncNotifySmsByAliPay.action";
    /**
     * 合大车达-微信-短信-按月支付
     */
    public static final String paySmsByWxpay = MyUrl8 + "/app/smsPay/paySmsByWxpay.action";
    /**
     * 合大车达短信--检测结果
     */
    public static final String getSyncNotifySmsByWxPay = MyUrl8 + "/app/smsPay/getSyncNotifySmsByWxPay.action";
    /**
     * 查询车源发送短信模板
     */
    public static final String findSmsTemplateByCar = MyUrl7 + "/app/sms/findSmsTemplateByCar.action";
    /**
     * 查询货源发送短信模板
     */
    public static final String findSmsTemplateByGoods = MyUrl7 + "/app/sms/findSmsTemplateByGoods.action";
    /**
     * 根据ID发送短信
     */
    public static final String sendSms = MyUrl7 + "/app/sms/sendSms.action";
    /**
     * 查询本月签到信息
     */
    public static final String findSigninByHdcd = MyUrl13 + "/app/IntegralSignin/findSigninByHdcd.action";
    /**
     * 查询所有积分兑换
     */
    public static final String findIntegralType = MyUrl13 + "/app/IntegralType/findIntegralType.action";
    /**
     * 根据地址查询最近浏览但前地区我可以查询的车源（同城车源）
     */
    public static final String findVisitAndNearCarSource = MyUrl7 + "/app/CarSource/findVisitAndNearCarSource.action";
    /**
     * 根据地址查询最近浏览但前地区我可以查询的货源（同城货源）
     */
    public static final String findVisitAndNearGoodsSource = MyUrl7 + "/app/GoodsSource/findVisitAndNearGoodsSource.action";
    /**
     * //添加我的地址记录
     */
    public static final String addLogisAppAddress = MyUrl7 + "/app/LogisAppAddress/addLogisAppAddress.action";
    /**
     * //会员登录后查询会员信息
     */
    public static final String findMemberBasicNoToken = MYURL2 + "/member/app/findMemberBasicNoToken.action";
    /**
     * 老版：货业发货后 确认送货 接口，必须为：等待发货
     */
    public static final String updateHuodaoWanchengByGoods = MyUrl7 + "/app/LogisReceipt/updateHuodaoWanchengByGoods.action";
    /**
     * 物流规则
     */
    public static final String findAllLogisRule = MyUrl7 + "/app/LogisRule/findAllLogisRule.action";
    /**
     * 查询货业是否已签名
     */
    public static final String findSignByOrderid = MyUrl7 + "/app/LogisReceipt/findSignByOrderid.action";
    /**
     * //货业签名、确认收货，一步完成
     */
    public static final String updateLogisReceiptByGoodSign = MyUrl7 + "/app/LogisReceipt/updateLogisReceiptByGoodSign.action";
    /**
     * 出车方确认收取货款
     */
    public static final String updateLogisReceiptByCarQRTK = MyUrl7 + "/app/LogisReceipt/updateLogisReceiptByCarQRTK.action";
    /**
     * 货到付款页面
     */
    public static final String huodaofukuan = MYURL_XIEYI + "/logis/huodaofukuan";
    /**
     * 货业车辆新增接口
     */
    public static final String addCarSourceFresh = MyUrl7 + "/app/LogisSourceFresh/addCarSourceFresh.action";
    /**
     * 货业货主新增接口
     */
    public static final String addGoodsSourceFresh = MyUrl7 + "/app/LogisSourceFresh/addGoodsSourceFresh.action";
    /**
     * /查询会员全部认证的企业
     */
    public static final String findMyEnterprises = MYURL2 + "/enterprise/app/findMyEnterprises.action";
    /**
     * 查询企业认证卡的公司名称
     */
    public static final String findMyAuthName = MYURL2 + "/enterprise/app/findMyAuthName.action";
    /**
     * 查询会员可否替换企业执照
     */
    public static final String findEnterpriseModifyStatus = MYURL2 + "/enterprise/app/findEnterpriseModifyStatus.action";
    /**
     * //更新新企业资料
     */
    public static final String updateEnterpriseModify = MYURL2 + "/enterprise/app/updateEnterpriseModify.action";
    /**
     * 获取注册邀请二维码
     */
    public static final String getRegisterCode = MyUrl7 + "/app/share/getRegisterCode.action";
    /**
     * APP -查询所有海报
     */
    public static final String findPosterList = MyUrl7 + "/app/share/findPosterList.action";
    /**
     * /二维码分享：微信支付有礼
     */
    public static final String shareRegisterEWMByWxZF = MyUrl7 + "/app/share/shareRegisterEWMByWxZF.action";
    /**
     * /二维码分享：合大车达会员圈子 分享成功后调用
     */
    public static final String shareRegisterEWMByWxShare = MyUrl7 + "/app/share/shareRegisterEWMByWxShare.action";
    /**
     * /二维码分享：合大车达会员登录绑定分享码QQ分享
     */
    public static final String shareRegisterEWMByQQ = MyUrl7 + "/app/share/shareRegisterEWMByQQ.action";

    /**
     * 二维码分享：合大车达会员登录绑定分享码新浪分享
     */
    public static final String shareRegisterEWMBySina = MyUrl7 + "/app/share/shareRegisterEWMBySina.action";
    /**
     * 合大车达协议摘要查询
     */
    public static final String findSummary = MyUrl4 + "/app/PrivacyPolicyContent/findSummary.action";

    /**
     * 新增日志
     */
    public static final String addPrivacyPolicyLog = MyUrl4 + "/app/PrivacyPolicyLog/addPrivacyPolicyLog.action";

    /**
     *查询标题
     */
    public static final String findTitle = MyUrl4 + "/app/PrivacyPolicyContent/findTitle.action";
}
