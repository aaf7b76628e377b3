package com.miritec.inspireme;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int close=0x7f020000;
        public static final int home=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int im=0x7f020003;
        public static final int image1=0x7f020004;
        public static final int image10=0x7f020005;
        public static final int image11=0x7f020006;
        public static final int image12=0x7f020007;
        public static final int image13=0x7f020008;
        public static final int image14=0x7f020009;
        public static final int image15=0x7f02000a;
        public static final int image16=0x7f02000b;
        public static final int image17=0x7f02000c;
        public static final int image18=0x7f02000d;
        public static final int image19=0x7f02000e;
        public static final int image2=0x7f02000f;
        public static final int image20=0x7f020010;
        public static final int image21=0x7f020011;
        public static final int image22=0x7f020012;
        public static final int image23=0x7f020013;
        public static final int image24=0x7f020014;
        public static final int image25=0x7f020015;
        public static final int image26=0x7f020016;
        public static final int image27=0x7f020017;
        public static final int image28=0x7f020018;
        public static final int image29=0x7f020019;
        public static final int image3=0x7f02001a;
        public static final int image30=0x7f02001b;
        public static final int image31=0x7f02001c;
        public static final int image32=0x7f02001d;
        public static final int image33=0x7f02001e;
        public static final int image34=0x7f02001f;
        public static final int image35=0x7f020020;
        public static final int image36=0x7f020021;
        public static final int image37=0x7f020022;
        public static final int image38=0x7f020023;
        public static final int image39=0x7f020024;
        public static final int image4=0x7f020025;
        public static final int image40=0x7f020026;
        public static final int image41=0x7f020027;
        public static final int image42=0x7f020028;
        public static final int image43=0x7f020029;
        public static final int image44=0x7f02002a;
        public static final int image45=0x7f02002b;
        public static final int image46=0x7f02002c;
        public static final int image47=0x7f02002d;
        public static final int image48=0x7f02002e;
        public static final int image49=0x7f02002f;
        public static final int image5=0x7f020030;
        public static final int image50=0x7f020031;
        public static final int image51=0x7f020032;
        public static final int image52=0x7f020033;
        public static final int image53=0x7f020034;
        public static final int image54=0x7f020035;
        public static final int image55=0x7f020036;
        public static final int image56=0x7f020037;
        public static final int image57=0x7f020038;
        public static final int image58=0x7f020039;
        public static final int image59=0x7f02003a;
        public static final int image6=0x7f02003b;
        public static final int image60=0x7f02003c;
        public static final int image61=0x7f02003d;
        public static final int image62=0x7f02003e;
        public static final int image63=0x7f02003f;
        public static final int image64=0x7f020040;
        public static final int image7=0x7f020041;
        public static final int image8=0x7f020042;
        public static final int image9=0x7f020043;
        public static final int imagelist=0x7f020044;
        public static final int music=0x7f020045;
        public static final int music_off=0x7f020046;
        public static final int next=0x7f020047;
        public static final int previous=0x7f020048;
        public static final int rotate=0x7f020049;
    }
    public static final class id {
        public static final int AutoCom=0x7f060000;
        public static final int Button05=0x7f060005;
        public static final int ImageView01=0x7f060001;
        public static final int ImageView02=0x7f060004;
        public static final int ImageView03=0x7f060006;
        public static final int ImageView04=0x7f060007;
        public static final int ImageView05=0x7f060008;
        public static final int ImageView06=0x7f06000a;
        public static final int ImageView07=0x7f06000b;
        public static final int ImageView08=0x7f06000c;
        public static final int ImageView09=0x7f06000f;
        public static final int TextView02=0x7f060002;
        public static final int TextView03=0x7f060003;
        public static final int TextView04=0x7f060009;
        public static final int TextView05=0x7f06000d;
        public static final int TextView06=0x7f06000e;
        public static final int gridview=0x7f060010;
    }
    public static final class layout {
        public static final int first=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class raw {
        public static final int music=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
