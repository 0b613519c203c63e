// Stand-in for the StartApp SDK (com.startapp.android.publish.adsCommon): the user details that
// ads are targeted with.
package com.startapp.android.publish.adsCommon;

public class SDKAdPreferences {
    public enum Gender {
        MALE, FEMALE
    }

    private int age = -1;
    private Gender gender;

    public SDKAdPreferences setAge(int age) {
        this.age = age;
        return this;
    }

    public SDKAdPreferences setGender(Gender gender) {
        this.gender = gender;
        return this;
    }

    @Override
    public String toString() {
        return "age " + age + ", gender " + gender;
    }
}
