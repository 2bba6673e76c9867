package ru.evtatia.sdk.core_api;

public final class R {

    private R() {}

    public static final class color {
        public static int black = 2131099687;
        public static int purple_200 = 2131100574;
        public static int purple_500 = 2131100575;
        public static int purple_700 = 2131100576;
        public static int teal_200 = 2131100685;
        public static int teal_700 = 2131100686;
        public static int white = 2131100698;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131231223;
        public static int ic_launcher_foreground = 2131231224;

        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755011;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2132017329;

        private string() {}
    }
}
