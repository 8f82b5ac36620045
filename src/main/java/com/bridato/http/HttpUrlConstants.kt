package com.bridato.http

/**
 * Agreement URLs join baseUrl once at initialization and ignore later baseUrl changes.
 */
object HttpUrlConstants {

    // BASE_SERVER_URL, or the system property api.baseUrl when it is set
    var baseUrl: String = System.getProperty("api.baseUrl") ?: "https://api.sample.example/"
        private set

    //注销协议
    var logoffAgreementUrl: String = baseUrl + "logoff.html"
        private set

    //登录注册隐私政策
    var privacyAgreementUrl: String = baseUrl + "privacyxieyi.html"
        private set

    //注册服务协议
    var registerAgreementUrl: String = baseUrl + "xiyi.html"
        private set
}
