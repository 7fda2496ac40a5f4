/*
 * Data holder for the jobCompanyInfo reply. It combines the job's own fields with its company's
 * name, size, address and coordinates, the city and county names, and a list of welfare tags.
 * Every field has a plain getter and setter named after its JSON key, so the names must keep
 * exactly matching the keys.
 */
package com.example.tswc.bean;

import java.util.List;

/**
 * data of jobCompanyInfo: one job with its company.
 */
public class ApiGZXQ {
    private String job_name;
    /**
     * The company's key, sent to companyIntro.
     */
    private String job_company;
    /**
     * "0" open, otherwise the position is filled.
     */
    private String job_status;
    /**
     * Non-zero once the user has applied.
     */
    private int is_delivery;
    /**
     * Seconds since 1970.
     */
    private String job_release_time;
    /**
     * Wage, knowledge, years and the position fields are display strings with no numeric form.
     */
    private String job_wage;
    private String job_knowledge;
    private String job_year;
    private String job_classify_name;
    private String job_position;
    private String job_require;
    private String city_name;
    private String county_name;
    private String company_address;
    /**
     * Both coordinates are strings, so any map or distance use must parse them and handle empty
     * values.
     */
    private String company_lat;
    private String company_lng;
    private String company_name;
    private String company_arrtibute_name;
    private String company_amount;
    /**
     * Null when the reply has no welfare_list, since the field has no initial value.
     */
    private List<WelfareListBean> welfare_list;

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getJob_company() {
        return job_company;
    }

    public void setJob_company(String job_company) {
        this.job_company = job_company;
    }

    public String getJob_status() {
        return job_status;
    }

    public void setJob_status(String job_status) {
        this.job_status = job_status;
    }

    public int getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(int is_delivery) {
        this.is_delivery = is_delivery;
    }

    /**
     * Returns the raw seconds string and leaves conversion to the caller.
     */
    public String getJob_release_time() {
        return job_release_time;
    }

    public void setJob_release_time(String job_release_time) {
        this.job_release_time = job_release_time;
    }

    public String getJob_wage() {
        return job_wage;
    }

    public void setJob_wage(String job_wage) {
        this.job_wage = job_wage;
    }

    public String getJob_knowledge() {
        return job_knowledge;
    }

    public void setJob_knowledge(String job_knowledge) {
        this.job_knowledge = job_knowledge;
    }

    public String getJob_year() {
        return job_year;
    }

    public void setJob_year(String job_year) {
        this.job_year = job_year;
    }

    public String getJob_classify_name() {
        return job_classify_name;
    }

    public void setJob_classify_name(String job_classify_name) {
        this.job_classify_name = job_classify_name;
    }

    public String getJob_position() {
        return job_position;
    }

    public void setJob_position(String job_position) {
        this.job_position = job_position;
    }

    public String getJob_require() {
        return job_require;
    }

    public void setJob_require(String job_require) {
        this.job_require = job_require;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getCompany_lat() {
        return company_lat;
    }

    public void setCompany_lat(String company_lat) {
        this.company_lat = company_lat;
    }

    public String getCompany_lng() {
        return company_lng;
    }

    public void setCompany_lng(String company_lng) {
        this.company_lng = company_lng;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_arrtibute_name() {
        return company_arrtibute_name;
    }

    public void setCompany_arrtibute_name(String company_arrtibute_name) {
        this.company_arrtibute_name = company_arrtibute_name;
    }

    public String getCompany_amount() {
        return company_amount;
    }

    public void setCompany_amount(String company_amount) {
        this.company_amount = company_amount;
    }

    public List<WelfareListBean> getWelfare_list() {
        return welfare_list;
    }

    public void setWelfare_list(List<WelfareListBean> welfare_list) {
        this.welfare_list = welfare_list;
    }

    /**
     * One welfare tag of the job.
     */
    public static class WelfareListBean {
        private String welfare_name;

        public String getWelfare_name() {
            return welfare_name;
        }

        public void setWelfare_name(String welfare_name) {
            this.welfare_name = welfare_name;
        }
    }
}
