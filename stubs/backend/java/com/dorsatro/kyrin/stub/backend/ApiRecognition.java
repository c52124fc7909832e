package com.dorsatro.kyrin.stub.backend;

/**
 * Stand-in for the ID-card recognition service (&lt;kyrin.ocr.url&gt;/api/recog.do, multipart with
 * the picture as part "file", query key, secret, typeId, format), which can't be had: no package
 * here reads an ID card, so it answers as the service does when it cannot recognise a card
 * (message.status other than 2, no cardsinfo), and the user types name and number. It answers
 * without the envelope.
 */
public class ApiRecognition {

    ApiRecognition(BackendServer backend) {
        backend.open("api/recog.do", request -> {
            for (ApiRequest.Part part : request.parts) {
                if ("file".equals(part.name) && part.content.length > 0) {
                    return new BackendServer.Raw("{\"message\":{\"status\":-11,\"value\":\"识别失败\"},\"cardsinfo\":[]}");
                }
            }
            return new BackendServer.Raw("{\"message\":{\"status\":-9,\"value\":\"加载图像失败\"},\"cardsinfo\":[]}");
        });
    }
}
