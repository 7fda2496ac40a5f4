package com.example.tswc.bean;

/**
 * Goods details. Only its entry type is used: ActivityGSJJ declares a list of ListBean it never
 * fills.
 */
public class ApiSPXQ {

    /**
     * One entry of the goods details; no caller reads a field of it.
     */
    public static class ListBean {
    }
}
