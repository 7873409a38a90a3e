#!/usr/bin/env python3
"""Stand-in for the app's backend (LupiApi), which cannot be had here.

A small working server on this machine, Python standard library only. It answers the four calls
that LupiApi declares, from the users and menu in data.json beside it:
  POST /createOTP   {"user": e-mail}            makes a one-time code and prints it (the e-mail)
  POST /login       form otp=<code>             opens a session for the code's user
  GET  /homeMenu    ?session=..&userid=..       the user's menu, flags and flash message
  POST /timbrature  TimbraturePost as JSON      records the check-in or check-out
Errors are HTTP errors with a JSON body {"status", "code", "message"}; 403 is an expired session.
Run: python3 stubs/server.py [port]   (default 8490, the app's base_url setting)
"""
import json
import os
import secrets
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")))
USERS = {user["id"]: user for user in DATA["users"]}
codes = {}        # one-time code -> user id
sessions = {}     # session id -> user id
checkins = []     # every recorded check-in post


class Handler(BaseHTTPRequestHandler):

    def answer(self, status, body):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def error(self, status, message):
        self.answer(status, {"status": "error", "code": status, "message": message})

    def body(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode()
        if "json" in (self.headers.get("Content-Type") or ""):
            return json.loads(raw or "{}")
        return {key: values[0] for key, values in parse_qs(raw).items()}

    def do_POST(self):
        path = urlparse(self.path).path
        try:
            body = self.body()
        except ValueError:
            return self.error(400, "Richiesta non valida")
        if path == "/createOTP":
            return self.create_otp(str(body.get("user") or "").strip().lower())
        if path == "/login":
            return self.login(str(body.get("otp") or "").strip())
        if path == "/timbrature":
            return self.check_in(body)
        self.error(404, "Risorsa non trovata")

    def do_GET(self):
        url = urlparse(self.path)
        if url.path == "/homeMenu":
            query = {key: values[0] for key, values in parse_qs(url.query).items()}
            return self.home_menu(query.get("session", ""), query.get("userid", ""))
        self.error(404, "Risorsa non trovata")

    def create_otp(self, email):
        user = next((u for u in USERS.values() if u["email"].lower() == email), None) if email else None
        if user is None:
            return self.error(404, "Utente non trovato")
        code = "%06d" % secrets.randbelow(1000000)
        codes[code] = user["id"]
        print("OTP for %s: %s" % (user["email"], code), flush=True)
        self.answer(200, {"status": "success", "code": "200", "message": "Codice inviato a " + user["email"]})

    def login(self, code):
        user_id = codes.pop(code, None)
        if user_id is None:
            return self.error(401, "Codice non valido o già usato")
        session = secrets.token_hex(16)
        sessions[session] = user_id
        document = {k: v for k, v in USERS[user_id].items() if k not in ("qrcode_active", "on_call")}
        document.update(session=session, lastaccess=time.strftime("%Y-%m-%d %H:%M:%S"))
        self.answer(200, {"status": "success", "code": 200, "message": "Accesso eseguito", "document": document})

    def home_menu(self, session, user_id):
        owner = sessions.get(session)
        if owner is None or str(owner) != user_id:
            return self.error(403, "Sessione scaduta")
        user = USERS[owner]
        self.answer(200, {
            "status": "success", "code": 200, "message": "Menu di " + user["firstname"],
            "user": {"qrcode_active": user["qrcode_active"], "on_call": user["on_call"]},
            "location": user["company"], "worktime": 0,
            "flash_messages": DATA["flash_messages"], "menu": DATA["menu"]})

    def check_in(self, post):
        if str(post.get("user")) not in {str(user_id) for user_id in sessions.values()}:
            return self.error(403, "Sessione scaduta")
        checkins.append(post)
        print("check-in recorded: %s" % json.dumps(post), flush=True)
        kind = {"1": "Ingresso registrato", "2": "Uscita registrata"}.get(str(post.get("type")), "Timbratura registrata")
        how = " con QR code" if post.get("qrcode") else ""
        how += " in reperibilità" if post.get("on_call") == 1 else ""
        self.answer(200, {"message": "%s%s alle %s (%s, %s)" % (
            kind, how, time.strftime("%H:%M"), post.get("lat"), post.get("lng"))})


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8490
    print("LupiApi stand-in on http://127.0.0.1:%d/" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
