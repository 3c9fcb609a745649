package com.example;

public final class R {

    private R() {
    }

    public static final class color {

        public static int black = 2130837506;

        public static int purple_200 = 2130837511;

        public static int purple_500 = 2130837512;

        public static int purple_700 = 2130837513;

        public static int teal_200 = 2130837514;

        public static int teal_700 = 2130837515;

        public static int white = 2130837518;

        private color() {
        }
    }

    public static final class drawable {

        public static int ic_launcher_art_1797369301530 = 2130968583;

        public static int ic_launcher_background = 2130968584;

        public static int ic_launcher_foreground = 2130968585;

        public static int img_atelier_showcase_1797369302889 = 2130968586;

        public static int img_bracelet_bangles_1797369302239 = 2130968587;

        public static int img_hero_shabka_1797369302392 = 2130968588;

        public static int img_ring_solitaire_1797369301887 = 2130968589;

        private drawable() {
        }
    }

    public static final class font {

        public static int playfair_display = 2131034112;

        public static int plus_jakarta_sans = 2131034113;

        private font() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131296256;

        public static int ic_launcher_round = 2131296257;

        private mipmap() {
        }
    }

    public static final class string {

        public static int action_add_to_bag = 2131361792;

        public static int action_back = 2131361793;

        public static int action_book_atelier = 2131361794;

        public static int action_close = 2131361795;

        public static int action_open_facebook = 2131361796;

        public static int action_reserve_piece = 2131361797;

        public static int action_share = 2131361798;

        public static int action_shop_this_look = 2131361799;

        public static int app_name = 2131361801;

        public static int brand_location = 2131361802;

        public static int brand_subtitle = 2131361803;

        public static int brand_title = 2131361804;

        public static int empty_bag_subtitle = 2131361817;

        public static int empty_bag_title = 2131361818;

        public static int empty_saved_subtitle = 2131361819;

        public static int empty_saved_title = 2131361820;

        public static int facebook_handle = 2131361821;

        public static int facebook_url = 2131361822;

        public static int nav_bag = 2131361882;

        public static int nav_boutique = 2131361883;

        public static int nav_feed = 2131361884;

        public static int nav_saved = 2131361885;

        private string() {
        }
    }

    public static final class style {

        public static int Theme_MyApplication = 2131427338;

        private style() {
        }
    }

    public static final class xml {

        public static int backup_rules = 2131558400;

        public static int data_extraction_rules = 2131558401;

        private xml() {
        }
    }
}
