// Stands in for the tracker SDK's user parameters: kept, sent nowhere.
package com.my.tracker;

public final class MyTrackerParams {
    private String vkId;
    private String okId;
    private int gender;
    private int age;

    public void setVKId(String vkId) {
        this.vkId = vkId;
    }

    public void setOkId(String okId) {
        this.okId = okId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
