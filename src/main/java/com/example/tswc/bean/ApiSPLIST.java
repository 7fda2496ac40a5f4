/*
 * Describes a list of teachers' videos as a plain holder. list carries one ListBean per video, and
 * each ListBean bundles the video itself (url, cover, size, text), its teacher (id, name, avatar,
 * badge source) and the counters with the user's own like and follow flags. Nothing is computed
 * here: the setters store what they are given and the getters hand it back, so every rule about
 * the values lives in whoever fills or reads them.
 */
package com.example.tswc.bean;

import java.util.List;

/**
 * data of teacherMainV2 / myFocusV2: a list of teachers' videos.
 */
public class ApiSPLIST {
    /**
     * Null until set; a null list and an empty one are different states to a reader.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One video with its teacher and counters.
     */
    public static class ListBean {
        /**
         * This is the value ShowDialogHFPLFirst sends to videoComment to load and post this
         * video's comments.
         */
        private String teacher_video_index;
        /**
         * The teacher's id, distinct from teacher_video_index; focus below belongs to this
         * teacher, not to the video.
         */
        private String teacher_index;
        private String title;
        /**
         * Teacher's name.
         */
        private String name;
        /**
         * Teacher's avatar path under Cofig.cdn().
         */
        private String photo;
        /**
         * "0" shows the famous-teacher badge.
         */
        private String teacher_source;
        private String picture_text;
        private String video_url;
        private String video_picture;
        /**
         * A reader can derive the aspect ratio from width and height, e.g. 720 by 1280 gives
         * 0.5625, to size the player before the video loads. Both are 0 when unset, so check them
         * before dividing.
         */
        private int video_width;
        private int video_height;
        /**
         * The three counters are text, not numbers, so after a like a screen must parse
         * praise_count, add or subtract one, and store it back as a String; a non-numeric value
         * would make that parse fail.
         */
        private String praise_count;
        private String comment_count;
        private String forwarding_count;
        /**
         * 0 not liked, 1 liked.
         */
        private int praise;
        /**
         * 0 not followed, 1 followed.
         */
        private int focus;

        public String getTeacher_video_index() {
            return teacher_video_index;
        }

        public void setTeacher_video_index(String teacher_video_index) {
            this.teacher_video_index = teacher_video_index;
        }

        public String getTeacher_index() {
            return teacher_index;
        }

        public void setTeacher_index(String teacher_index) {
            this.teacher_index = teacher_index;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getTeacher_source() {
            return teacher_source;
        }

        public void setTeacher_source(String teacher_source) {
            this.teacher_source = teacher_source;
        }

        public String getPicture_text() {
            return picture_text;
        }

        public void setPicture_text(String picture_text) {
            this.picture_text = picture_text;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getVideo_picture() {
            return video_picture;
        }

        public void setVideo_picture(String video_picture) {
            this.video_picture = video_picture;
        }

        public int getVideo_width() {
            return video_width;
        }

        public void setVideo_width(int video_width) {
            this.video_width = video_width;
        }

        public int getVideo_height() {
            return video_height;
        }

        public void setVideo_height(int video_height) {
            this.video_height = video_height;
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

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getFocus() {
            return focus;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }
    }
}
