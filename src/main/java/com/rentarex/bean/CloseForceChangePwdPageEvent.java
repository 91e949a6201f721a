package com.rentarex.bean;

/**
 * 关闭强制修改密码页面的消息通知
 */
public final class CloseForceChangePwdPageEvent {
}
