/*
 * Plain data holder for the companyIntro reply: private fields named after the JSON keys, each
 * with a getter and setter, plus a nested list of jobs. The snake_case names must keep matching
 * the reply's keys for the mapping to fill them.
 */
package com.example.tswc.bean;

import java.util.List;

/**
 * data of companyIntro: a company and its jobs.
 */
public class ApiGSJJ {
    private String company_name;
    private String company_attribute;
    /**
     * Headcount.
     */
    private String company_amount;
    private String company_classify;
    /**
     * The introduction, may hold HTML.
     */
    private String company_desc;
    /**
     * Arrives as its own number rather than being counted from job_list, so the two can differ.
     */
    private int job_count;
    /**
     * Stays null when the reply has no job_list, since nothing initializes it.
     */
    private List<JobListBean> job_list;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_attribute() {
        return company_attribute;
    }

    public void setCompany_attribute(String company_attribute) {
        this.company_attribute = company_attribute;
    }

    public String getCompany_amount() {
        return company_amount;
    }

    public void setCompany_amount(String company_amount) {
        this.company_amount = company_amount;
    }

    public String getCompany_classify() {
        return company_classify;
    }

    public void setCompany_classify(String company_classify) {
        this.company_classify = company_classify;
    }

    public String getCompany_desc() {
        return company_desc;
    }

    public void setCompany_desc(String company_desc) {
        this.company_desc = company_desc;
    }

    public int getJob_count() {
        return job_count;
    }

    public void setJob_count(int job_count) {
        this.job_count = job_count;
    }

    public List<JobListBean> getJob_list() {
        return job_list;
    }

    public void setJob_list(List<JobListBean> job_list) {
        this.job_list = job_list;
    }

    /**
     * One job of the company.
     */
    public static class JobListBean {
        /**
         * Every job field is a string, including the wage, so nothing is parsed here.
         */
        private String job_index;
        private String job_name;
        private String job_wage;

        public String getJob_index() {
            return job_index;
        }

        public void setJob_index(String job_index) {
            this.job_index = job_index;
        }

        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public String getJob_wage() {
            return job_wage;
        }

        public void setJob_wage(String job_wage) {
            this.job_wage = job_wage;
        }
    }
}
