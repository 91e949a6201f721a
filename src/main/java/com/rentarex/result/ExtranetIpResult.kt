package com.rentarex.result

import java.io.Serializable

//外网IP信息
data class ExtranetIpResult(var ip: String) : Serializable
