package com.bridato.http.bean

/**
 * The server's envelope: responseCode 100000 means success.
 */
class HttpResponse<T> {
    var responseCode: Int = 0
    var responseMessage: String? = null
    var data: T? = null
}
