/*
 * Stand-in for the Appodeal ad SDK's user settings (see Appodeal): it keeps what it is told.
 */
package com.appodeal.ads;

public class UserSettings {

    public enum Gender { UNKNOWN, MALE, FEMALE }

    public enum Status { UNKNOWN, NEGATIVE, POSITIVE }

    private Gender gender;
    private int age;
    private Status alcohol;
    private Status smoking;
    private String interests;

    public UserSettings setGender(Gender gender) {
        this.gender = gender;
        return this;
    }

    public Gender getGender() {
        return gender;
    }

    public UserSettings setAge(int age) {
        this.age = age;
        return this;
    }

    public int getAge() {
        return age;
    }

    public UserSettings setAlcohol(Status alcohol) {
        this.alcohol = alcohol;
        return this;
    }

    public Status getAlcohol() {
        return alcohol;
    }

    public UserSettings setSmoking(Status smoking) {
        this.smoking = smoking;
        return this;
    }

    public Status getSmoking() {
        return smoking;
    }

    public UserSettings setInterests(String interests) {
        this.interests = interests;
        return this;
    }

    public String getInterests() {
        return interests;
    }
}
