/*
 * Holds a three-level tree of course videos: the outer object carries a list of subject entries,
 * each subject carries a name, an icon string and a list of video entries, and each video carries
 * six string fields. All three levels implement Serializable, so a whole tree can pass through
 * Java serialization. Each level overrides toString to print JSON-shaped text by nesting the inner
 * level's toString inside its own.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the runtime derives one from
 * each class's shape; adding or removing a field changes it, and data serialized earlier then
 * fails to read back.
 */
public class CourseVideoListEntity implements Serializable {

    @Override
    public String toString() {
        // A null list prints as bare null, while a list such as ArrayList prints as [ ... , ... ]
        // using each SubjectListBean's own toString.
        return "{" +"\"subjectList\":" + subjectList + '}';
    }

    private List<SubjectListBean> subjectList;

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    /**
     * This constructor is the only one, so there is no no-argument constructor; the list reference
     * is stored as given, and later changes to that list show through getSubjectList.
     */
    public CourseVideoListEntity(List<SubjectListBean> subjectList) {
        this.subjectList = subjectList;
    }

    public void setSubjectList(List<SubjectListBean> subjectList) {
        this.subjectList = subjectList;
    }
    public static class SubjectListBean  implements Serializable {
        @Override
        public String toString() {
            return "{" +
                    "\"subjectName\":\"" + subjectName + '\"' +
                    ",\"subjectIcon\":\"" + subjectIcon + '\"' +
                    ",\"videoList\":" + videoList +
                    '}';
        }

        private String subjectName;
        private String subjectIcon;
        private List<VideoListBean> videoList;

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getSubjectIcon() {
            return subjectIcon;
        }

        public void setSubjectIcon(String subjectIcon) {
            this.subjectIcon = subjectIcon;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        public static class VideoListBean implements Serializable{

            private String title;
            private String des;
            private String videoFiledName;
            private String videoURL;
            private String createTime;
            private String videoThumbnail;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getVideoFiledName() {
                return videoFiledName;
            }

            public void setVideoFiledName(String videoFiledName) {
                this.videoFiledName = videoFiledName;
            }

            public String getVideoURL() {
                return videoURL;
            }

            public void setVideoURL(String videoURL) {
                this.videoURL = videoURL;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getVideoThumbnail() {
                return videoThumbnail;
            }



            public void setVideoThumbnail(String videoThumbnail) {
                this.videoThumbnail = videoThumbnail;
            }

            @Override
            public String toString() {
                // Every string is wrapped in double quotes even when null, so a video with title
                // Intro and des unset prints "title":"Intro","des":"null", with null turned into
                // four letters of text.
                return "{" +
                        "\"title\":\"" + title + '\"' +
                        ",\"des\":\"" + des + '\"' +
                        ",\"videoFiledName\":\"" + videoFiledName + '\"' +
                        ",\"videoURL\":\"" + videoURL + '\"' +
                        ",\"createTime\":\"" + createTime + '\"' +
                        ",\"videoThumbnail\":\"" + videoThumbnail + '\"' +
                        '}';
            }
        }
    }
}
