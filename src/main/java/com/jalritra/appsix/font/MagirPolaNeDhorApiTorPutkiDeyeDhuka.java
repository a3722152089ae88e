/*
 * Each call creates a new Retrofit instance with a Gson converter and returns the ApiService proxy
 * over it. Each interface method maps one JSON file, relative to the base URL, to a Call that the
 * caller enqueues. Gson then turns the body into the declared type.
 */
package com.jalritra.appsix.font;

import com.jalritra.appsix.FixturesModelCrick.FixturesMainModel;
import com.jalritra.appsix.NewsModel.Story;
import com.jalritra.appsix.PlayerModel.LatestVideosModel;
import com.jalritra.appsix.rankModelMain.MainRankModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * Builds the Retrofit service of the app's feeds, relative to a base URL that ends in '/'.
 */
public class MagirPolaNeDhorApiTorPutkiDeyeDhuka {

    public interface ApiService {
        @GET("rankings.json")
        Call<MainRankModel> getApiServiceRankings();

        @GET("fixtures.json")
        Call<FixturesMainModel> getFixtures();

        @GET("news.json")
        Call<List<Story>> getNews();

        @GET("videos.json")
        Call<LatestVideosModel> getVideos();
    }

    /**
     * Despite its name, this returns the service for all four feeds; every caller passes the
     * stored base URL.
     */
    public static ApiService getApiServiceRankings(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
