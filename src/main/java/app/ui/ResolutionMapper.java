package app.ui;

import app.bridge2.AppEnvironment.VipConfig;
import kotlin.text.StringsKt;

/**
 * 分辨率映射
 * 解析分辨率码并提供显示名称
 */

public final class ResolutionMapper {
	public static final ResolutionMapper instance = new ResolutionMapper();

	private ResolutionMapper() {}

	/**
	 * 根据分辨率字符串解析分辨率码
	 * @param resolution 分辨率字符串 (如 "4K", "1080P", "av1")
	 * @return 分辨率码 (1=480P, 2=720P, 3=1080P, 4=4K, 10=AV1, 0=未知)
	 */
	public static int parseResolutionCode(String resolution) {
		// Comparison ignores case, so "4k" and "1080p" also match; a null resolution gives 0.
		if (StringsKt.equals("4K", resolution, true)) {
			return 4; // 4K
		} else if (StringsKt.equals("1080P", resolution, true)) {
			return 3; // 1080P
		} else if (StringsKt.equals("720P", resolution, true)) {
			return 2; // 720P
		} else if (StringsKt.equals("480P", resolution, true)) {
			return 1; // 480P
		} else if (StringsKt.equals("av1", resolution, true) && VipConfig.getInstance().isAv1Enabled()) {
			return 10; // AV1
		} else {
			return 0; // 未知或不支持的分辨率
		}
	}

	/**
	 * 根据分辨率码获取显示名称
	 * @param code 分辨率码
	 * @return 显示名称 (如 "4K", "1080p")
	 */
	public static String getResolutionLabel(int code) {
		switch (code) {
			case 4: return "4K";
			case 3: return "1080p";
			case 2: return "720p";
			case 1: return "480p";
			// Code 10 (AV1) and unknown codes both give an empty label.
			default: return "";
		}
	}

	/**
	 * 获取分辨率码对应的优先级值
	 * @param code 分辨率码
	 * @return 优先级 (480P=3, 720P=4, 1080P=5, 其他为0)
	 */
	public final int getResolutionPriority(int code) {
		switch (code) {
			case 1: return 3; // 480P
			case 2: return 4; // 720P
			case 3: return 5; // 1080P
			// 4K and AV1 both give priority 0, the same as unknown.
			default: return 0;
		}
	}
}
