/*
 * Holds one entry of a school's teacher list, with two ids: teacher_id for the teacher and
 * famous_teacher_id for the famous-teacher record. famous_teacher is an int, so a missing value
 * reads as 0, an ordinary teacher. The other fields are Strings stored as given.
 */
package com.example.tswc.bean;

/**
 * One teacher of a school's teacher list (teacher_list of the school JSON).
 */
public class ApiSZTD {
    /**
     * 0 an ordinary teacher, otherwise a famous teacher with a home page.
     */
    private int famous_teacher;
    private String teacher_id;
    private String famous_teacher_id;
    private String teacher_name;
    /**
     * Avatar path under Cofig.cdn().
     */
    private String teacher_head;

    /**
     * Returns the raw int; callers compare with 0 rather than 1, since any non-zero value marks a
     * famous teacher.
     */
    public int getFamous_teacher() {
        return famous_teacher;
    }

    public void setFamous_teacher(int famous_teacher) {
        this.famous_teacher = famous_teacher;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getFamous_teacher_id() {
        return famous_teacher_id;
    }

    public void setFamous_teacher_id(String famous_teacher_id) {
        this.famous_teacher_id = famous_teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_head() {
        return teacher_head;
    }

    public void setTeacher_head(String teacher_head) {
        this.teacher_head = teacher_head;
    }
}
