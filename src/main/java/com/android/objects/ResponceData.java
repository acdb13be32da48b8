/*
 * Plain data holder whose public fields take the server's JSON keys. Each field name must keep
 * matching its key for the value to be filled. The nested classes MetaValues, AdRatio and AddData
 * hold the sub-objects and the list.
 */
package com.android.objects;

import java.util.List;

/**
 * The app's config as the server sends it (read with Gson).
 */
public class ResponceData {
    public int statuscode;
    public int disabled_ad;
    public MetaValues meta_values;

    public static class MetaValues {
        public int update_app;
        public String update_url;
        public int current_version_code;
        public AdRatio ad_ratio;
        public int rate_us_count;
        public int progress_delay;
        public int rotate_data;
        public int show_progress;
        public int reload_ad_view;
        public String interstitial_position;
        public String direct_position;
        public String rotate_position;
        public String show_ad_after_days;
        /**
         * A JSON array of entries, each read into one AddData.
         */
        public List<AddData> addDatas;
    }

    public static class AdRatio {
        public int google_ad_ratio;
        public int facebook_ad_ratio;
    }

    public static class AddData {
        public String name;
        public String image;
        public String package_name;
    }
}
