package com.jalretra.videos.utils;

/**
 * Declares no fields or methods; only the type name is available.
 */
public class AdmobAds {
}
