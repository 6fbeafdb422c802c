/*
 * Key/value pair that AdUrlBuilder collects and makeUrl writes; values are stored unencoded.
 */
package ad.request;

public class QueryParam {
    private String key = "";
    private String value = "";

    public QueryParam(String key, String value){
        this.key = key;
        this.value = value;
    }

    public String getKey(){
        return this.key;
    }

    public String getValue(){
        return this.value;
    }
}
