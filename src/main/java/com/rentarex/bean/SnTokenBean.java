/*
 * Device identifiers collected for a serial-number token: serial, network MACs, build and hardware
 * details, phone identifiers and a reserve slot.
 */
package com.rentarex.bean;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Device identity sent for a serial-number token. Only the first nine values are collected; the
 * rest stay null, which is what the defaults mask of the Kotlin-style constructor asks for.
 */
public final class SnTokenBean implements Serializable {
    private String serialNumber;
    private String wifiMac;
    private String model;
    private String brand;
    private String manufacturer;
    private String androidId;
    private String ethernetMac;
    private String hardware;
    private String board;
    private String product;
    private String device;
    private String cpuAbi;
    private String fingerprint;
    private String display;
    private String bootloader;
    private String radio;
    private String host;
    private String imei;
    private String imsi;
    private String reserve;

    /**
     * Stores all twenty strings exactly as passed and never reads defaultsMask or marker. Any
     * field meant to stay unset therefore needs an explicit null from the caller, the mask value
     * changes nothing, and marker can be null.
     */
    public SnTokenBean(String serialNumber,
                       String wifiMac,
                       String model,
                       String brand,
                       String manufacturer,
                       String androidId,
                       String ethernetMac,
                       String hardware,
                       String board,
                       String product,
                       String device,
                       String cpuAbi,
                       String fingerprint,
                       String display,
                       String bootloader,
                       String radio,
                       String host,
                       String imei,
                       String imsi,
                       String reserve,
                       int defaultsMask, DefaultConstructorMarker marker) {
        // Assignments mirror the parameter order one to one. Because every parameter is a String,
        // reordering the parameters without the assignments would swap values without any error.
        this.serialNumber = serialNumber;
        this.wifiMac = wifiMac;
        this.model = model;
        this.brand = brand;
        this.manufacturer = manufacturer;
        this.androidId = androidId;
        this.ethernetMac = ethernetMac;
        this.hardware = hardware;
        this.board = board;
        this.product = product;
        this.device = device;
        this.cpuAbi = cpuAbi;
        this.fingerprint = fingerprint;
        this.display = display;
        this.bootloader = bootloader;
        this.radio = radio;
        this.host = host;
        this.imei = imei;
        this.imsi = imsi;
        this.reserve = reserve;
    }
}
