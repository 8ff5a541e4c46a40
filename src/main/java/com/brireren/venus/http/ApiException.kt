package com.brireren.venus.http

import java.io.IOException

/**
 * 接口请求失败的异常
 */
class ApiException(val resp: BaseResp) : IOException()
