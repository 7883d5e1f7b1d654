package com.nortavan.android.net;

public final class R
{
    private R() {
    }
    
    public static final class color
    {
        public static final int black = 2131099689;
        public static final int purple_200 = 2131100511;
        public static final int purple_500 = 2131100512;
        public static final int purple_700 = 2131100513;
        public static final int teal_200 = 2131100574;
        public static final int teal_700 = 2131100575;
        public static final int white = 2131100610;
        
        private color() {
        }
    }
    
    public static final class mipmap
    {
        public static final int ic_launcher = 2131755010;
        public static final int ic_launcher_round = 2131755011;
        
        private mipmap() {
        }
    }
    
    public static final class string
    {
        public static final int app_name = 2132017218;
        
        private string() {
        }
    }
}
