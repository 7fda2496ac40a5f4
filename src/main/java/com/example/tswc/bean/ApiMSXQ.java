/*
 * Carries the current state of one video and its teacher: the ids, whether the user follows the
 * teacher and likes the video, and the three counters. focus and praise are ints that stay 0 (not
 * followed, not liked) when unset. The counters are Strings that are stored as they come, so any
 * arithmetic on them needs parsing first.
 */
package com.example.tswc.bean;

/**
 * data of pictureNewInfo: the current counters of one video and its teacher's follow state.
 */
public class ApiMSXQ {
    private String teacher_index;
    private String teacher_video_index;
    private int focus;
    /**
     * The user's own like flag, as opposed to praise_count, the total shown beside it.
     */
    private int praise;
    private String praise_count;
    private String comment_count;
    private String forwarding_count;

    public String getTeacher_index() {
        return teacher_index;
    }

    public void setTeacher_index(String teacher_index) {
        this.teacher_index = teacher_index;
    }

    public String getTeacher_video_index() {
        return teacher_video_index;
    }

    public void setTeacher_video_index(String teacher_video_index) {
        this.teacher_video_index = teacher_video_index;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(String praise_count) {
        this.praise_count = praise_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getForwarding_count() {
        return forwarding_count;
    }

    public void setForwarding_count(String forwarding_count) {
        this.forwarding_count = forwarding_count;
    }
}
