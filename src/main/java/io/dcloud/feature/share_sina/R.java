package io.dcloud.feature.share_sina;

public final class R {
	
	private R() {}
	
	public static final class drawable {
        private drawable(){}

        public static final int retry_btn_default = 2131099877;
        public static final int retry_btn_selector = 2131099879;
        public static final int weibosdk_common_shadow_top = 2131099902;
        public static final int retry_btn_press = 2131099878;
        public static final int weibosdk_empty_failed = 2131099903;
    }
}
