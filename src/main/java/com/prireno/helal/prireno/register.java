/*
 * Collects a new customer's name, mobile, email, bmdc value, college and password and posts them
 * to the customer endpoint. The returned profile is stored in the default SharedPreferences that
 * login and payment read. onCreate binds the views and attaches the college list to an
 * AutoCompleteTextView. register() copies all six inputs into fields, checks connectivity and
 * empty input, and calls goToRegister, whose Volley listeners report through displayAlert. That
 * dialog's OK button clears inputs or, after success, opens payment or book according to the
 * stored purchase flag. The menu's logout wipes the preferences, and arrow toggles the soft
 * keyboard.
 */
package com.prireno.helal.prireno;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class register extends AppCompatActivity {

    /**
     * The six inputs are bound in onCreate. emedical is an AutoCompleteTextView, so the college
     * can be typed or picked from medicalList.
     */
    EditText ename,emobile,eemail,epassword,ebmdc;
    AutoCompleteTextView emedical;
    Button arrowbtn;
    /**
     * A snapshot of the inputs taken by register(). getParams reads these fields when Volley
     * builds the body, so they must be filled before goToRegister queues the request.
     */
    String name,email,password,mobile,medical,bmdc;
    String req_url="https://android.prireno.example/prireno/customer";
    private ConnectionDetector cd;
    AlertDialog.Builder builder;
    InputMethodManager imm;
    SharedPreferences customer;
    /**
     * Suggestions for the college field only. The adapter filters them as the user types and shows
     * them in array order. The field still accepts any text, and whatever it holds is sent as the
     * college parameter.
     */
    String[] medicalList={
            "Dhaka Medical College",
            "Sir Salimullah Medical College",
            "Shaheed Suhrawardy Medical College",
            "Mymensingh Medical College",
            "Chittagong Medical College",
            "Rajshahi Medical College",
            "Sylhet MAG Osmani Medical College",
            "Sher-e-Bangla Medical College",
            "Rangpur Medical College",
            "Comilla Medical College",
            "Khulna Medical College",
            "Shaheed Ziaur Rahman Medical College",
            "Faridpur Medical College",
            "Dinajpur Medical College",
            "Pabna Medical College",
            "Abdul Malek Ukil Medical College",
            "Cox's Bazar Medical College",
            "Jessore Medical College",
            "Satkhira Medical College",
            "Shahid Syed Nazrul Islam Medical College",
            "Kushtia Medical College",
            "Sheikh Sayera Khatun Medical College",
            "Shaheed Tajuddin Ahmad Medical College",
            "Sheikh Hasina Medical College",
            "Sheikh Hasina Medical College",
            "Colonel Malek Medical College, Manikganj",
            "Shaheed M. Monsur Ali Medical College",
            "Patuakhali Medical College",
            "Rangamati Medical College",
            "Mugda Medical College",
            "Sheikh Hasina Medical College, Hobiganj",
            "Netrokona Medical College, Netrokona",
            "Naogaon Medical College, Naogaon",
            "Magura Medical College, Magura",
            "Chandpur Medical College, Chandpur",
            "Armed Forced Medical College",
            "Army Medical College Bogra",
            "Army Medical College, Chittagong",
            "Army Medical College Cumilla",
            "Army Medical College, Jessore",
            "Rangpur Army Medical College",
            "Ibrahim Medical College",
            "Bangladesh Medical College",
            "Holy Family Red Crescent Medical College",
            "Jahurul Islam Medical College",
            "Dhaka National Medical College",
            "Uttara Adhunik Medical College",
            "Shaheed Monsur Ali Medical College, Uttara, Dhaka",
            "Enam Medical College and Hospital",
            "Community Based Medical College",
            "Ibn Sina Medical College",
            "Shahabuddin Medical College",
            "Medical College for Women & Hospital",
            "Z. H. Sikder Women's Medical College",
            "Kumudini Women's Medical College",
            "Tairunnessa Memorial Medical College",
            "Ad-din Women's Medical College",
            "International Medical College",
            "Central Medical College",
            "B.G.C Trust Medical College",
            "Eastern Medical College",
            "Islami Bank Medical College",
            "Khwaja Yunus Ali Medical College",
            "Jalalabad Ragib-Rabeya Medical College",
            "East West Medical College",
            "North East Medical College",
            "Institute of Applied Health Sciences",
            "Gonoshasthaya Samaj Vittik Medical College",
            "Chattagram Maa-O-Shishu Hospital Medical College",
            "T.M.S.S. Medical College",
            "Prime Medical College",
            "North Bengal Medical College",
            "Rangpur Community Medical College",
            "Delta Medical College",
            "Southern Medical College",
            "Anwer Khan Modern Medical College",
            "Universal Medical College",
            "Popular Medical College",
            "Green Life Medical College",
            "Dhaka Community Medical College",
            "Northern Private Medical College",
            "Sylhet Women's Medical College",
            "Monno Medical College",
            "MH Samorita Medical College",
            "City Medical College",
            "Marks Medical College",
            "Diabetic Association Medical College, Faridpur",
            "Barind Medical College",
            "Gazi Medical College",
            "Northern International Medical College",
            "Dhaka Central International Medical College",
            "Dr. Sirajul Islam Medical College",
            "Mainamoti Medical College",
            "Ad-Din Sakina Medical College",
            "Bikrampur Bhuiyans Medical College",
            "Universal Medical College",
            "Ashiyan Medical College",
            "US-Bangla Medical College",
            "President Abdul Hamid Medical College",
            "Brahmanbaria Medical College",
            "Parkview Medical College",
            "Monowara Sikder Medical College"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        /////////////////initialize Edittext/////////////////////////////

        ename=findViewById(R.id.name);
        emobile=findViewById(R.id.mobile);
        eemail=findViewById(R.id.email);
        ebmdc=findViewById(R.id.bmdc);
        arrowbtn=findViewById(R.id.arrowbtn);
        emedical=findViewById(R.id.medical);
        imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        epassword=findViewById(R.id.pass);

        // Shared by every alert in this screen. Callers set title and message, then displayAlert
        // adds the OK button and shows the dialog, so each alert replaces the previous contents.
        builder = new AlertDialog.Builder(this);
        cd = new ConnectionDetector(register.this);
        customer = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());



        // simple_list_item_1 renders each college as a single line of text in the dropdown.
        // Matching entries appear once the user starts typing in the field.
        emedical.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, medicalList));

    }


    /**
     * Connectivity is checked first, so offline users see that alert even with empty fields. Its
     * code matches no branch in displayAlert, so OK just closes the dialog and keeps everything
     * typed.
     */
    public void register(View view) {
        name=ename.getText().toString();
        email=eemail.getText().toString();
        mobile=emobile.getText().toString();
        bmdc=ebmdc.getText().toString();
        medical=emedical.getText().toString();
        password=epassword.getText().toString();
        if(!cd.isConnected()){
            builder.setTitle("No internet connection...");
            builder.setMessage("Please connect to internet");
            displayAlert("Internet connection error");
        }
        else {
            // All six fields must be non-empty. A single blank field, e.g. mobile, blocks the
            // request, and on OK only the password is cleared, so the other entries remain for
            // correction.
            if(!(name.equals("")||email.equals("")||mobile.equals("")||password.equals("")||medical.equals("")||bmdc.equals(""))){
                goToRegister();
            }
            else {
                builder.setTitle("Field can't be empty");
                builder.setMessage("Please fill all the field");
                displayAlert("Input_error");
            }

        }
    }

    /**
     * Shows the builder's current title and message with an OK action chosen by result.
     * Input_error clears the password, and reg_success routes by the purchase flag that
     * goToRegister has just committed. reg_failed clears all six inputs. Any other code, such as a
     * server failure code other than reg_failed or the connectivity code, only dismisses the
     * dialog.
     */
    public void displayAlert(final String result) {
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if(result.equals("Input_error")){
                    epassword.setText("");
                }
                else if(result.equals("reg_success")){
                    // A stored "no" opens payment, and any other value opens book, not
                    // MainActivity as login does. finish() in both branches keeps Back from
                    // returning to the form.
                    if((customer.getString("purchase","no")).equals("no")) {
                        startActivity(new Intent(register.this, payment.class));
                        finish();
                    }
                    else {
                        startActivity(new Intent(register.this, book.class));
                        finish();
                    }
                }
                else if(result.equals("reg_failed")){
                    ename.setText("");
                    emobile.setText("");
                    eemail.setText("");
                    epassword.setText("");
                    emedical.setText("");
                    ebmdc.setText("");
                }}
        });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }


    public void goToRegister() {
        // Expects a JSON array whose first object holds a code and, on success, every profile
        // field that is stored below, including the numeric id.
        StringRequest rq=new StringRequest(Request.Method.POST,req_url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonArray=new JSONArray(response);
                            JSONObject jsonObject=jsonArray.getJSONObject(0);
                            String code=jsonObject.getString("code");

                            // Only reg_success saves anything. Other codes are shown as
                            // "registration failed" and passed to displayAlert unchanged.
                            if(code.equals("reg_success")){
                                SharedPreferences.Editor editor=customer.edit();
                                editor.putString("name",jsonObject.getString("name"));
                                editor.putString("mobile",jsonObject.getString("mobile"));
                                editor.putString("email",jsonObject.getString("email"));
                                editor.putString("bmdc",jsonObject.getString("bmdc"));
                                editor.putString("medical",jsonObject.getString("medical"));
                                editor.putString("purchase",jsonObject.getString("purchase"));
                                editor.putInt("id",jsonObject.getInt("id"));
                                // commit() is synchronous, so the purchase flag is stored before
                                // the OK click reads it. A missing key above throws before this
                                // line, so nothing is saved and the catch reports reg_failed. The
                                // stored keys include name, email, id and purchase, the four
                                // login's onCreate checks to skip its form on the next launch.
                                editor.commit();

                                builder.setTitle("Server Response...");
                                builder.setMessage("registration success");
                                displayAlert(code);
                            }
                            else {
                                builder.setTitle("Server Response...");
                                builder.setMessage("registration failed");
                                displayAlert(code);
                            }

                        } catch (JSONException e) {
                            // Parse errors, an empty array or a missing key all end here. The
                            // exception text becomes the message, and reg_failed wipes the whole
                            // form when OK is pressed.
                            e.printStackTrace();
                            builder.setTitle("Server Response...");
                            builder.setMessage(e.toString());
                            displayAlert("reg_failed");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // error.toString() includes the exception class name, so the dialog
                        // message is never empty, even when the error carries no message of its
                        // own.
                        builder.setTitle("Server Response...");
                        builder.setMessage(error.toString());
                        displayAlert("reg_failed");
                    }
                })

        {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> param = new HashMap<String, String>();
                param.put("name",name);
                param.put("email",email);
                param.put("mobile",mobile);
                param.put("bmdc",bmdc);
                // The typed college is sent under the key college. The profile stored after
                // success uses the response's medical value instead.
                param.put("college",medical);
                param.put("password",password);
                return param;
            }
        };

        MySingleton.getmInstance(register.this).addToRequestque(rq);
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Logout clears every preference only when an id is stored. In both branches the login
        // screen is started, and with no profile keys left it shows its form.
        if (id == R.id.logout) {
            if(customer.contains("id")) {
                SharedPreferences.Editor editor=customer.edit();
                editor.clear();
                editor.commit();
                startActivity(new Intent(register.this, login.class));}
            else {
                startActivity(new Intent(register.this, login.class));
            }}
        return super.onOptionsItemSelected(item);
    }

    /**
     * Click handler for the arrow button. toggleSoftInput with SHOW_FORCED opens the keyboard when
     * it is hidden and hides it when it is shown.
     */
    public void arrow(View view) {
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

}
