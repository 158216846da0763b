package com.jalretra.videos.utils;

/**
 * Stands for an ad row among the videos; it carries no data.
 */
public class AdmobAds {
}
