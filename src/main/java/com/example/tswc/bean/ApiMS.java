/*
 * Holds the answer of the teacher list: the signed-in user's header fields beside one page of
 * teachers, each a ListBean. The getters and setters only pass values through, with no checks or
 * defaults, so a missing String stays null and a missing focus stays 0, which reads as not
 * followed.
 */
package com.example.tswc.bean;

import java.util.List;

/**
 * data of newTeacherList: the signed-in user's header (avatar, verify state) and one page of teachers.
 */
public class ApiMS {
    /**
     * Avatar path under Cofig.cdn(), empty when the user has none.
     */
    private String user_head;
    /**
     * "1" when the user is a verified teacher.
     */
    private String is_verify;
    /**
     * One page of teachers in the order received; null until set, so a reader must check it before
     * iterating.
     */
    private List<ListBean> list;

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(String is_verify) {
        this.is_verify = is_verify;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One teacher of the list.
     */
    public static class ListBean {
        /**
         * Kept as text like the other ids of this package; nothing here parses or checks it.
         */
        private String famous_teacher_id;
        private String name;
        private String title;
        /**
         * Avatar path under Cofig.cdn().
         */
        private String photo;
        /**
         * 0 not followed, 1 followed.
         */
        private int focus;

        public String getFamous_teacher_id() {
            return famous_teacher_id;
        }

        public void setFamous_teacher_id(String famous_teacher_id) {
            this.famous_teacher_id = famous_teacher_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getFocus() {
            return focus;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }
    }
}
