package com.rentarex.bean;

/**
 * 更新用户播放信息通知
 */
public final class RefreshUerInfoPlayEvent {
}
