/*
 * One FAQ entry: id, question code, question text and answer.
 */
package com.gc.lib.obvavel.services.api.model;

public class AppFAQInfo {
    public int Id;
    public String QuestionCode;
    public String Question;
    public String Answer;
}
