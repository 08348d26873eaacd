package com.galvedex.android.touring.submitflow.questionnaire.impl;

/**
 * This is a drawable ID, so use it only where a drawable resource is expected.
 */
public final class R$drawable {
    public static int ic_people_talk_illustration = 2131231955;
}
