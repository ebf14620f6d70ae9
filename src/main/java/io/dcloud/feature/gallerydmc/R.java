package io.dcloud.feature.gallerydmc;

public final class R {
	
	private R() {}
	
	public static final class string {
        private string(){}

        public static final int dcloud_gallery_select_image_title = 2131361846;
        public static final int dcloud_gallery_count_string = 2131361838;
        public static final int dcloud_gallery_done = 2131361839;
        public static final int dcloud_gallery_preview = 2131361843;
        public static final int dcloud_gallery_msg_amount_limit = 2131361841;
        public static final int dcloud_gallery_msg_size_limit = 2131361842;
        public static final int dcloud_gallery_all_dir_name = 2131361833;
        public static final int dcloud_gallery_all_image = 2131361834;
        public static final int dcloud_gallery_all_video = 2131361835;
        public static final int dcloud_gallery_video_dir_name = 2131361851;
        public static final int dcloud_gallery_select_title = 2131361848;
        public static final int dcloud_gallery_select_null = 2131361847;
        public static final int dcloud_gallery_select_video_title = 2131361849;
        public static final int dcloud_gallery_cant_play_video = 2131361837;
        public static final int dcloud_gallery_library_name = 2131361840;
        public static final int dcloud_gallery_read_external_storage = 2131361844;
        public static final int dcloud_gallery_select = 2131361845;
        public static final int dcloud_gallery_video = 2131361850;
    }

    public static final class layout {
        private layout(){}

        public static final int dcloud_gallery_folders_view_item = 2131296312;
        public static final int dcloud_gallery_media_view_item = 2131296313;
        public static final int dcloud_gallery_picker_actionbar = 2131296314;
        public static final int dcloud_gallery_picker_main = 2131296315;
        public static final int dcloud_gallery_preview_actionbar = 2131296316;
        public static final int dcloud_gallery_preview_bottombar = 2131296317;
        public static final int dcloud_gallery_preview_fragment_item = 2131296318;
        public static final int dcloud_gallery_preview_main = 2131296319;
    }

    public static final class id {
        private id(){}

        public static final int top = 2131165499;
        public static final int btn_back = 2131165236;
        public static final int category_btn = 2131165244;
        public static final int check_image = 2131165248;
        public static final int preview = 2131165410;
        public static final int bottom = 2131165234;
        public static final int cover = 2131165257;
        public static final int name = 2131165396;
        public static final int gif_info = 2131165353;
        public static final int video_info = 2131165524;
        public static final int size = 2131165461;
        public static final int indicator = 2131165367;
        public static final int textView_size = 2131165487;
        public static final int textView_gif = 2131165486;
        public static final int viewpager = 2131165525;
        public static final int media_image = 2131165390;
        public static final int photoview = 2131165408;
        public static final int path = 2131165407;
        public static final int recycler_view = 2131165417;
        public static final int done = 2131165306;
        public static final int check_layout = 2131165249;
        public static final int select_text = 2131165442;
        public static final int bar_title = 2131165229;
        public static final int mask_view = 2131165388;
        public static final int footer = 2131165350;
        public static final int play_view = 2131165409;
        public static final int page = 2131165404;
    }

    public static final class drawable {
        private drawable(){}

        public static final int dcloud_gallery_default_check = 2131099789;
        public static final int dcloud_gallery_text_indicator = 2131099792;
        public static final int dcloud_gallery_default_image = 2131099790;
        public static final int dcloud_gallery_btn_unselected = 2131099788;
        public static final int dcloud_gallery_video = 2131099793;
        public static final int dcloud_gallery_ic_back = 2131099791;
        public static final int dcloud_gallery_btn_selected = 2131099787;
        public static final int dcloud_gallery_action_btn = 2131099786;
    }

    public static final class color {
        private color(){}

        public static final int default_text_color = 2130968660;
    }
}
