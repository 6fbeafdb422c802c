package ad.visibility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MraidUrlParser {

	private Context context;

	public MraidUrlParser(Context context) {
		this.context = context;
	}

	public interface MraidListener {

		public void open(String url);
		public void playVideo(String url);
		public void storePicture(String url);
		public void close();
		public void unload();

	}

	private MraidListener mraidListener;

	public void setMraidListener(MraidListener listener) {
		this.mraidListener = listener;
	}

	public MraidListener getMraidListener() {
		return this.mraidListener;
	}

	private void openVideoPlayer(String uri) {
		if (uri == null) {
			return;
		}
		Intent webIntent = new Intent(Intent.ACTION_VIEW);
		webIntent.setDataAndType(Uri.parse(uri), "video/*");
		try {
			context.startActivity(webIntent);
		} catch (ActivityNotFoundException e) {
			Logger.debug("No activity to play video: " + uri);
		}
	}

	public void parser(String url) {
		String[] typeUrlArr = url.split("://");
		String urlType = "";
		String param = "";
		if (typeUrlArr.length > 1) {
			param = typeUrlArr[1];
			if (param == null || "".equals(param)){    //Message Format error
			}
			else {
				String[] firstParamArr = param.split("\\?");
				if (firstParamArr.length > 0) {
					urlType = firstParamArr[0];
					if (urlType == null || "".equals(urlType)){  //Protocol Type Not Exist

					}
					else if ("open".equals(urlType)){
						Uri uri = Uri.parse(url);
						// getQueryParameter decodes the value and returns null when url is
						// missing; the listener receives that null.
						String resultUrl = uri.getQueryParameter("url");
						Logger.debug("resultUrl ::::: " + resultUrl);
						if (getMraidListener() != null)
							getMraidListener().open(resultUrl);
					}
					else if ("close".equals(urlType)){
						if (getMraidListener() != null)
							getMraidListener().close();
					}
					else if ("storePicture".equals(urlType)){
						if (getMraidListener() != null) {
							Uri uri = Uri.parse(url);
							String resultUrl = uri.getQueryParameter("url");
							getMraidListener().storePicture(resultUrl);
						}
					}
					else if ("playVideo".equals(urlType)){
						if (getMraidListener() != null) {
							Uri uri = Uri.parse(url);
							String resultUrl = uri.getQueryParameter("url");
							// The video player is launched here before the listener is told, and
							// only when a listener is set.
							openVideoPlayer(resultUrl);
							getMraidListener().playVideo(resultUrl);
						}
					}
					else if ("createCalendarEvent".equals(urlType)){
						// createCalendarEvent is recognised but performs no action.
						if (getMraidListener() != null)
						{

						}
					}
					else if ("unload".equals(urlType)){
						if (getMraidListener() != null) {
							getMraidListener().unload();
						}
					}
				}

			}

		}
	}

}
