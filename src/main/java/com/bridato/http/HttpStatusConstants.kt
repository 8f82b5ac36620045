/*
 * Holds integer codes for request outcomes. Success and unknown failures use six-digit values,
 * while exception cases reuse HTTP-like numbers; for example, connectException is 404.
 */
package com.bridato.http

object HttpStatusConstants {

    //访问成功
    const val accessSuccess: Int = 100000

    //未找到访问地址
    const val connectException: Int = 404

    //UnknownServiceException：表示无法连接到指定的服务
    const val unknownServiceException: Int = 403

    //SocketTimeoutException：表示连接超时
    const val socketTimeoutException: Int = 504

    //SocketException：表示监听到无效或错误的命令，比如非法参数、无效 URI、非法关键字、未知德服务器、无效的端口、无效协议等非法参数（这个异常经常发生在网络编程中）
    const val socketException: Int = 505

    //未知 异常
    const val unknownException: Int = 999999
}
