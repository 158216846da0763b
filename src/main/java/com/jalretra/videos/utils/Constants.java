/*
 * Holds the app-wide constant values: the YouTube API key, the Intent extra key for a video ID,
 * and the playlist IDs with their tab titles.
 */
package com.jalretra.videos.utils;

/**
 * Shared constant values
 */
public class Constants {
    /**
     * A static final String literal is a compile-time constant, so Java inlines it into the
     * classes that use it; after a change, those classes must be recompiled.
     */
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * NavigationHelper puts the video ID into the Intent under this key, so whatever reads the
     * extra must use the same key.
     */
    public static final String BUNDLE_VIDEO_ID = "bundle_video_id";

    /**
     * There are 26 IDs, matching the 26 VIDEO_TABS titles by position. Adding, removing or
     * reordering a playlist needs the same change in VIDEO_TABS. The trailing comma adds no
     * element.
     */
    public static final String[] YOUTUBE_PLAYLISTS = {
        "PLWCL7KAFP7xP1KUUt4oyJZ5ZPaU9Ca_0A",
                "PLWCL7KAFP7xNuCbI1do50XOFQI3si1Z5l",
                "PLWCL7KAFP7xNnzcmvCk43qFUsK4cILpr7",
                "PLWCL7KAFP7xOFHDCuWgPtXgFnr0EM8Hzx",
                "PLWCL7KAFP7xM1TEpVBinGc2HhKmvc-lVg",
                "PLWCL7KAFP7xNei5u9mMWrppnSdSu8kxb_",
                "PLWCL7KAFP7xOAh58fjnnnirRxIn72lhJZ",
                "PLWCL7KAFP7xPsh2_Vhww_C1huSFoyVCf5",
                "PLWCL7KAFP7xMvyKNt6kQWKNbED6VMbRRQ",
                "PLWCL7KAFP7xO9puA-S8TjyJBOmtjiNP5V",
                "PLWCL7KAFP7xOCZsicYBV0F0s_M2Tnhm6E",
                "PLWCL7KAFP7xNFAgJs_MjMTi2KFYArEQlO",
                "PLWCL7KAFP7xOn-vE1BHv7275lxmzHktGC",
                "PLWCL7KAFP7xM2jDDD_wOepRZV6seMnt1Z",
                "PLWCL7KAFP7xPkFqdJiCmxMzTF7h0HUvFo",
                "PLWCL7KAFP7xNqRiDNGYrXBgNzJ-ysI06s",
                "PLWCL7KAFP7xO5QWMsbQzTnScilAYFKusv",
                "PLWCL7KAFP7xO_8q4QuW3kyfBqu5doUiVm",
                "PLWCL7KAFP7xNUK-CKkgWY8mKpgajni2DJ",
                "PLWCL7KAFP7xOtdsPVHAQ_5ayQnvcQTsrA",
                "PLWCL7KAFP7xNmkX36KOrzG4q_L2X6czkP",
                "PLWCL7KAFP7xMOUXHZYPNRed38Di0wkbOr",
                "PLWCL7KAFP7xNW8OVB9eyiOItokUfi6AB_",
                "PLWCL7KAFP7xMWcR8GtQoejex048f0ypPx",
                "PLWCL7KAFP7xNcxUuOiY7-VbO0acwQpSjT",
                "PLWCL7KAFP7xMnyyTdOys1Cxk2Tp65fQMy",
    };

    /**
     * Tab titles, one for each playlist above, in the same order.
     */
    public static final String[] VIDEO_TABS = {"Abhai Deol",
    "Alia Bhat",
    "Ajay Devgan",
    "Akshay Kumar",
    "Amir Khan",
    "Deepika Padukone",
    "Farhan Aktar",
    "Hritik Roshan",
    "Imran Hashmi",
    "Imran Khan",
    "John Abrahim",
    "Juhi Chawla",
    "Kareena Kapoor",
    "Karishma Kapoor",
    "Madhuri Dixit",
    "Preeti Zinta",
    "Priyanka Chopra",
    "Ranbir Kapoor",
    "Rani Mukharji",
    "Ranveer Singh",
    "Ritesh Deshmukh",
    "Saif Ali Khan",
    "Salman Khan",
    "Shahid Kapoor",
    "SRK",
    "Varun Dhawan",};
}
