package com.braviro.amateur;

/**
 * Variable and property ids of the app's bindings. The binding classes test these numbers as
 * literals: every variable a binding takes under one setter (setViewModel, setItem, setTopic …)
 * is 8 whatever its name, and each property id is the one the bindings listening for it check
 * in onFieldChange.
 */
public class BR {
    public static final int _all = 0;
    public static final int a = 1;
    public static final int b = 2;
    public static final int canGoPrevious = 3;
    public static final int canGoNext = 4;
    public static final int e = 5;
    public static final int f = 6;
    public static final int currentRoundName = 7;
    public static final int viewModel = 8;
    public static final int item = 8;
    public static final int h = 8;
    public static final int i = 11;
    public static final int smsEnabled = 12;
    public static final int k = 14;
    public static final int l = 15;
    public static final int expanded = 16;
    public static final int newJoinIcon = 18;
    public static final int placeholder = 19;
    public static final int pop = 19;
    public static final int p = 20;
    public static final int roleIcon = 21;
    public static final int roundTitle = 22;
    public static final int roundTypesVisible = 23;
    public static final int sendButtonEnabled = 25;
    public static final int countDownText = 26;
    public static final int badgeCountVisible = 34;
    public static final int badgeText = 35;
}
