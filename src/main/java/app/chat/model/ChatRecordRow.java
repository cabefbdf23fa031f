/*
 * Plain mutable holder for one chat record row, with every value except content kept as an int and
 * exposed through getters; the constructor takes its arguments in field order, content first and
 * id last.
 */
package app.chat.model;

public class ChatRecordRow {
    public String content;
    public int time;
    public int doctorType;
    public int sessionId;
    public int composeId;
    public int id;

    public ChatRecordRow(String content, int time, int doctorType, int sessionId, int composeId, int id) {
        this.content = content;
        this.time = time;
        this.doctorType = doctorType;
        this.sessionId = sessionId;
        this.composeId = composeId;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getTime() {
        return time;
    }

    public int getDoctorType() {
        return doctorType;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getComposeId() {
        return composeId;
    }
}
