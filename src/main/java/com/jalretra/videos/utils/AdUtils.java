package com.jalretra.videos.utils;

public class AdUtils {
    //To show Ads after every few videos
    public static final int ITEMS_PER_AD = 4;
}
