/*
 * Each setter stores its value in a plain field that the matching getter returns; enabled starts
 * true and every other option stays null until set.
 */
package com.npaw.youbora.lib6.plugin;

/**
 * Stand-in for the NPAW (Youbora) analytics options (com.npaw.youbora.lib6.plugin.Options),
 * which the Maven registry does not serve: the account and the content a video-analytics
 * session reports on.
 */
public class Options {

    private boolean enabled = true;
    private String accountCode;
    private String username;
    private String contentTitle;
    private String contentResource;
    private Boolean contentIsLive;
    private String contentSubtitles;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentResource() {
        return contentResource;
    }

    public void setContentResource(String contentResource) {
        this.contentResource = contentResource;
    }

    public Boolean getContentIsLive() {
        return contentIsLive;
    }

    public void setContentIsLive(Boolean contentIsLive) {
        this.contentIsLive = contentIsLive;
    }

    public String getContentSubtitles() {
        return contentSubtitles;
    }

    public void setContentSubtitles(String contentSubtitles) {
        this.contentSubtitles = contentSubtitles;
    }
}
