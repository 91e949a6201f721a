package com.rentarex.bean;

/**
 * TOKEN失效
 */
public final class UserTokenInvalidEvent {
}
