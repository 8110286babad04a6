package com.fentatia.LearncSharpe;

/**
 * One row of a tutorial list: its topic, the asset path it opens, its 1-based display number
 * and whether it was read when the list was built.
 */
public class Tutorial {
    private String topic;
    private String link;
    private String count;
    private boolean isreaded;

    public Tutorial(String topic, String link, String count, boolean isreaded) {
        this.topic = topic;
        this.link = link;
        this.count = count;
        this.isreaded = isreaded;
    }

    public String getTopic() {
        return topic;
    }

    public String getLink() {
        return link;
    }

    public String getCount() {
        return count;
    }

    public boolean getIsreaded() {
        return isreaded;
    }
}
