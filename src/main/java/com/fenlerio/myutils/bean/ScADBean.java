package com.fenlerio.myutils.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad unit ids of each place, as Gson reads them from the remote "vaule" JSON (each list is
 * tried in order). The static flags tell AdLoader that a load for that place is under way.
 */
public class ScADBean {

    public static boolean ba_cleanFlag;
    public static boolean na_homeFlag;
    public static boolean in_doneFlag;
    public static boolean startFlag;
    public static boolean na_doneFlag;

    public List<String> start = new ArrayList<>();
    public List<String> na_home = new ArrayList<>();
    public List<String> ba_clean = new ArrayList<>();
    public List<String> in_done = new ArrayList<>();
    public List<String> na_done = new ArrayList<>();
}
