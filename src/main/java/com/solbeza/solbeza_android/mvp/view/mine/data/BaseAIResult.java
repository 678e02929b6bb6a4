package com.solbeza.solbeza_android.mvp.view.mine.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One streamed AI answer, parsed from each SSE "data:" payload; its video and major rows are
 * shown by the AI service adapters.
 */
public class BaseAIResult {
    /**
     * Gson fills these fields directly, so there are no setters. Any key missing from a payload
     * leaves its field null.
     */
    private Output output;
    @SerializedName("request_id")
    private String requestId;

    public Output getOutput() {
        return output;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * The streamed answer: text so far, finish_reason "stop" on the last event, the session to
     * continue the talk with, and the model's thinking steps.
     */
    public static class Output {
        private String text;
        @SerializedName("finish_reason")
        private String finishReason;
        @SerializedName("session_id")
        private String sessionId;
        /**
         * Null when the event carries no thoughts, so callers must check before iterating.
         */
        private List<Thought> thoughts;

        public String getText() {
            return text;
        }

        public String getFinishReason() {
            return finishReason;
        }

        public String getSessionId() {
            return sessionId;
        }

        public List<Thought> getThoughts() {
            return thoughts;
        }
    }

    public static class Thought {
        private String thought;
        private String response;

        public String getThought() {
            return thought;
        }

        public String getResponse() {
            return response;
        }
    }

    /**
     * The intent app's answer text parsed as JSON: the question's sort, a lead text and its lists.
     */
    public static class Answer {
        /**
         * Every field here may be null. An answer can carry videos, majors, both or neither.
         */
        private String sort;
        private String answer;
        private List<VideoList> videoList;
        private List<MajorList> majorList;

        public String getSort() {
            return sort;
        }

        public String getAnswer() {
            return answer;
        }

        public List<VideoList> getVideoList() {
            return videoList;
        }

        public List<MajorList> getMajorList() {
            return majorList;
        }
    }

    /**
     * Video row; Parcelable because it is passed to AIServiceVideoActivity.
     */
    public static class VideoList implements Parcelable {
        private String videoId;
        private String videoName;
        private String videoUrl;
        private String videoImageUrl;
        private String videoDes;

        /**
         * Public no-arg constructor for Gson. The Parcel constructor is private and reached only
         * through CREATOR.
         */
        public VideoList() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        private VideoList(Parcel p) {
            videoId = p.readString();
            videoName = p.readString();
            videoUrl = p.readString();
            videoImageUrl = p.readString();
            videoDes = p.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in the same order as the Parcel constructor; a new field goes into both at
            // the same place.
            dest.writeString(videoId);
            dest.writeString(videoName);
            dest.writeString(videoUrl);
            dest.writeString(videoImageUrl);
            dest.writeString(videoDes);
        }

        @Override
        public int describeContents() {
            // 0 because the parcel holds only strings and no file descriptors.
            return 0;
        }

        public static final Creator<VideoList> CREATOR = new Creator<VideoList>() {
            @Override
            public VideoList createFromParcel(Parcel source) {
                return new VideoList(source);
            }

            @Override
            public VideoList[] newArray(int size) {
                return new VideoList[size];
            }
        };

        public String getVideoId() {
            return videoId;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoImageUrl() {
            return videoImageUrl;
        }

        public String getVideoDes() {
            return videoDes;
        }
    }

    /**
     * Major row: name, number, batch, type and category.
     */
    public static class MajorList {
        private String majorName;
        private String majorNO;
        private String batch;
        private String majorType;
        private String majorCate;

        public String getMajorName() {
            return majorName;
        }

        public String getMajorNO() {
            return majorNO;
        }

        public String getBatch() {
            return batch;
        }

        public String getMajorType() {
            return majorType;
        }

        public String getMajorCate() {
            return majorCate;
        }
    }
}
