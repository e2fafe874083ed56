/*
 * Extends User with one player's record in a game: game and round ids, entry fee, score, rank,
 * energy score, winner flags and a guessed winner id. Game.isInGame matches players through the
 * getUser_id declared here.
 */
package com.torsalor.bean;

public class GameUser extends User{

    private int energy_score;
    private double entry_fee;
    private long game_id;
    private long game_round_id;
    private long guess_winner_id;
    /**
     * is_guess_winner and is_winner are int flags rather than booleans, so any value other than 0
     * or 1 is kept as given.
     */
    private int is_guess_winner;
    private int is_winner;
    private int rank;
    private int score;
    /**
     * Declared in this class, so it shadows any field of the same name in User; setUser_id and
     * getUser_id touch only this copy.
     */
    private long user_id;

    public int getEnergy_score() {
        return energy_score;
    }

    public double getEntry_fee() {
        return entry_fee;
    }

    public long getGame_id() {
        return game_id;
    }

    public long getGame_round_id() {
        return game_round_id;
    }

    public long getGuess_winner_id() {
        return guess_winner_id;
    }

    public int getIs_guess_winner() {
        return is_guess_winner;
    }

    public int getIs_winner() {
        return is_winner;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setEnergy_score(int energy_score) {
        this.energy_score = energy_score;
    }

    public void setEntry_fee(double entry_fee) {
        this.entry_fee = entry_fee;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setGame_round_id(long game_round_id) {
        this.game_round_id = game_round_id;
    }

    public void setGuess_winner_id(long guess_winner_id) {
        this.guess_winner_id = guess_winner_id;
    }

    public void setIs_guess_winner(int is_guess_winner) {
        this.is_guess_winner = is_guess_winner;
    }

    public void setIs_winner(int is_winner) {
        this.is_winner = is_winner;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
