package com.example.tswc.bean;

/**
 * Answer of an image upload (uploadCheckImage): data is the stored image's path.
 */
public class ApiTPSC extends BaseBean {
}
