package com.dorsatro.kyrin.entity.body;

/**
 * queryAreaByFullIdAndLevel body
 */
public class HomeSearchBody {
}
