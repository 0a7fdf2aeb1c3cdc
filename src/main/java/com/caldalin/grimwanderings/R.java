package com.caldalin.grimwanderings;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
    }

    public static final class id {
        private id() {
        }

        public static int action_settings = 2131361859;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_initial_screen = 2131558428;
    }

    public static final class menu {
        private menu() {
        }

        public static int menu_initial_screen = 2131623936;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689472;
    }

    public static final class string {
        private string() {
        }

        public static int action_settings = 2131886107;
        public static int app_name = 2131886109;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886118;
        public static int default_web_client_id = 2131886145;
        public static int firebase_database_url = 2131886161;
        public static int gcm_defaultSenderId = 2131886162;
        public static int google_api_key = 2131886167;
        public static int google_app_id = 2131886168;
        public static int google_crash_reporting_api_key = 2131886169;
        public static int google_storage_bucket = 2131886170;
        public static int hello_world = 2131886171;
        public static int project_id = 2131886345;
    }
}
