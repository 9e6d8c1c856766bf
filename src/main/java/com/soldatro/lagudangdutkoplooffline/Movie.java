/*
 * Holds one list row's title, genre and year as strings, set only by the constructor and read
 * through getters.
 */
package com.soldatro.lagudangdutkoplooffline;

public class Movie {
    private String title, genre, year;

    public Movie(String title, String genre, String year) {
        this.title = title;
        this.genre = genre;
        this.year = year;
    }

    public String getTitle() { return title; }
    public String getGenre() { return genre; }
    public String getYear() { return year; }
}
