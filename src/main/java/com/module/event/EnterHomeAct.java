package com.module.event;

/** Asks the launch screen to go on to the home screen now. */
public class EnterHomeAct {
}
