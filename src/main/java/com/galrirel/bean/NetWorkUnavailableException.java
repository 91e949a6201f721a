package com.galrirel.bean;

import java.io.IOException;

/********************************
 * 网络异常是个非运行时异常,
 * 需要开发者去做相应处理
 *******************************/
public final class NetWorkUnavailableException extends IOException {
}
